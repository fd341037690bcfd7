/*
 * Binding for the item_trade_status_section layout that holds only a TradeStatus slot and no view
 * references. The factories read BindingUtil.mapper where they lack arguments and fill those in
 * with null. They end in BaseBinding.inflateInternal or the inherited bind with
 * R.layout.item_trade_status_section.
 */
package com.cydalio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.bindingcore.BaseBinding;
import com.bindingcore.BindingUtil;
import com.solrenix.film.codec.R;
import com.solrenix.film.sb.data.TradeStatus;

public abstract class TradeStatusItemBinding extends BaseBinding {

  /**
   * Public and mutable, and never assigned in this class, so it is null until outside code stores
   * a status.
   */
  public TradeStatus mStatus;

  public TradeStatusItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    // Unlike the sibling bindings here, this constructor forwards the component and field count it
    // receives unchanged instead of fixing them to null and 0.
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static TradeStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // 读取共享的 mapper，使 BindingUtil 完成类初始化
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Continues in the deprecated overload with a null component, so there is no parent and no
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static TradeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // The BindingUtil.mapper read triggers that class's initialization before forwarding with a
    // null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TradeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeStatusItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_trade_status_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeStatusItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_trade_status_section, null, false, component);
  }

  public static TradeStatusItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TradeStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind with the component, the view and
    // R.layout.item_trade_status_section, then casts the result.
    return (TradeStatusItemBinding)bind(component, view, R.layout.item_trade_status_section);
  }
}
