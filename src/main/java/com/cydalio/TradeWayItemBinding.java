/*
 * Binding for the item_trade_way_select layout that keeps a ShapeableImageView logo, three
 * TextView references for an amount, a subtitle and a title, and a TradeAccount slot. Every
 * inflate overload ends in BaseBinding.inflateInternal with R.layout.item_trade_way_select, and
 * every bind overload ends in the inherited bind with that id. Shorter overloads read
 * BindingUtil.mapper and pass null for what they lack.
 */
package com.cydalio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.bindingcore.BaseBinding;
import com.bindingcore.BindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.codec.R;
import com.solrenix.film.sb.data.TradeAccount;

public abstract class TradeWayItemBinding extends BaseBinding {

  public final TextView amount;

  public final ShapeableImageView logo;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Public and non-final, and never set in this class, so it is null until a caller assigns an
   * account.
   */
  public TradeAccount mAccount;

  /**
   * Parameters come in the order logo, amount, subtitle, title, which differs from the field
   * declaration order, so callers must match this list.
   */
  public TradeWayItemBinding(View _root, ShapeableImageView logo, TextView amount,
      TextView subtitle, TextView title) {
    // BaseBinding always gets a null component and a 0 count here, even when a factory was handed
    // a component.
    super(null, 0, _root);
    this.logo = logo;
    this.amount = amount;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // 读取共享的 mapper，使 BindingUtil 完成类初始化
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Forwards to the deprecated overload with a null component: no parent view and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Reads BindingUtil.mapper so that class initializes, then forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeWayItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_trade_way_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeWayItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_trade_way_select, null, false, component);
  }

  public static TradeWayItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TradeWayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and R.layout.item_trade_way_select to the inherited bind and
    // casts the returned binding.
    return (TradeWayItemBinding)bind(component, view, R.layout.item_trade_way_select);
  }
}
