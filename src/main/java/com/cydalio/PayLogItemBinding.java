/*
 * Binding for the item_pay_logs layout that keeps four TextView references, for an amount, an
 * order number, a pay type and a time, plus a PayOrder slot. Each static inflate ends in
 * BaseBinding.inflateInternal with R.layout.item_pay_logs, and each bind ends in the inherited
 * bind with that same layout id. The shorter overloads read BindingUtil.mapper and supply null for
 * the missing arguments.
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
import com.solrenix.film.sb.data.PayOrder;

public abstract class PayLogItemBinding extends BaseBinding {

  public final TextView amountText;

  public final TextView orderNo;

  public final TextView payType;

  public final TextView timeText;

  /**
   * Public and non-final, and nothing in this class writes it, so it is null until set from
   * outside.
   */
  public PayOrder mOrder;

  public PayLogItemBinding(View _root, TextView amountText, TextView orderNo, TextView payType,
      TextView timeText) {
    // BaseBinding always receives a null component and a 0 count, even when a factory was given a
    // component; the four views are then stored in parameter order.
    super(null, 0, _root);
    this.amountText = amountText;
    this.orderNo = orderNo;
    this.payType = payType;
    this.timeText = timeText;
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // 读取共享的 mapper，使 BindingUtil 完成类初始化
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Ends in the deprecated two-argument inflate with null, meaning no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // The mapper read makes BindingUtil initialize before forwarding with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayLogItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_pay_logs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PayLogItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_pay_logs, null, false, component);
  }

  public static PayLogItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PayLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and R.layout.item_pay_logs to the inherited bind and casts
    // the result.
    return (PayLogItemBinding)bind(component, view, R.layout.item_pay_logs);
  }
}
