/*
 * Binding for the item_pay_goods layout with TextView references for a name and a price, plus a
 * GoodsItem slot. The shorter inflate and bind overloads read BindingUtil.mapper and forward with
 * null for the missing parent or component. The paths end in BaseBinding.inflateInternal or the
 * inherited bind, each with R.layout.item_pay_goods.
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
import com.solrenix.film.sb.data.GoodsItem;

public abstract class PayGoodsItemBinding extends BaseBinding {

  public final TextView nameText;

  public final TextView priceText;

  /**
   * Public and writable, and never set in this class, so it starts null.
   */
  public GoodsItem mGoods;

  public PayGoodsItemBinding(View _root, TextView nameText, TextView priceText) {
    // A null component and a zero count always go to BaseBinding, independent of the component a
    // factory was given.
    super(null, 0, _root);
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @NonNull
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // 读取共享的 mapper，使 BindingUtil 完成类初始化
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Goes through the deprecated overload with a null component: no parent view and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Reads BindingUtil.mapper first so that class is initialized, then adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayGoodsItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_pay_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PayGoodsItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_pay_goods, null, false, component);
  }

  public static PayGoodsItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Forwards with a null component to the overload below, which calls the inherited bind with
    // R.layout.item_pay_goods.
    return bind(view, null);
  }

  @Deprecated
  public static PayGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayGoodsItemBinding)bind(component, view, R.layout.item_pay_goods);
  }
}
