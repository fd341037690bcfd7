/*
 * Binding for the item_trade_logs layout with four TextView references, for an amount, a status, a
 * time and a title, plus a TradeItem slot. The inflate overloads collapse into
 * BaseBinding.inflateInternal with R.layout.item_trade_logs. The bind overloads reach the
 * inherited bind with that same id. Overloads without a parent or component read
 * BindingUtil.mapper and substitute null.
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
import com.solrenix.film.codec.R;
import com.solrenix.film.sb.data.TradeItem;

public abstract class TradeLogItemBinding extends BaseBinding {

  public final TextView amountText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Public and writable, and never assigned in this class, so it holds null until a caller fills
   * it.
   */
  public TradeItem mItem;

  public TradeLogItemBinding(View _root, TextView amountText, TextView statusText,
      TextView timeText, TextView titleText) {
    // A null component and a 0 count are sent to BaseBinding regardless of the factory used, then
    // each view is stored.
    super(null, 0, _root);
    this.amountText = amountText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // 读取共享的 mapper，使 BindingUtil 完成类初始化
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Delegates to the deprecated overload with a null component, inflating without a parent and
    // with attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Reads BindingUtil.mapper so that class finishes initialization, then continues with a null
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeLogItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_trade_logs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeLogItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_trade_logs, null, false, component);
  }

  public static TradeLogItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TradeLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind gets the component, the view and R.layout.item_trade_logs, and its return
    // value is cast to this type.
    return (TradeLogItemBinding)bind(component, view, R.layout.item_trade_logs);
  }
}
