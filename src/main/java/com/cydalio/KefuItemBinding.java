/*
 * Binding for the item_kefu layout that holds one TextView and an ItemKeFu slot. The shorter
 * static factories read BindingUtil.mapper and fill missing arguments with null. They then reach
 * BaseBinding.inflateInternal or the inherited bind, each with R.layout.item_kefu.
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
import com.solrenix.film.sb.data.ItemKeFu;

public abstract class KefuItemBinding extends BaseBinding {

  public final TextView nameText;

  /**
   * Public and mutable, and never assigned here, so it is null until a caller stores an item.
   */
  public ItemKeFu mKefu;

  public KefuItemBinding(View _root, TextView nameText) {
    // BaseBinding gets a null component and a 0 count here, even when a factory was handed a
    // component.
    super(null, 0, _root);
    this.nameText = nameText;
  }

  @NonNull
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // 读取共享的 mapper，使 BindingUtil 完成类初始化
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Chains to the deprecated component overload with null, so the view is inflated with no
    // parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Same mapper read as above so BindingUtil is initialized, then the component is filled in as
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (KefuItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_kefu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KefuItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_kefu, null, false, component);
  }

  public static KefuItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static KefuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and R.layout.item_kefu to the inherited bind and casts what it
    // returns.
    return (KefuItemBinding)bind(component, view, R.layout.item_kefu);
  }
}
