/*
 * Binding for the item_game_cate layout that holds two ShapeableImageView references and a Game
 * slot. Every static factory ends in BaseBinding.inflateInternal or the inherited bind, and each
 * passes R.layout.item_game_cate. The shorter overloads read BindingUtil.mapper and then forward
 * with null for any argument they lack.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.codec.R;
import com.solrenix.film.sb.data.Game;

public abstract class GameCateItemBinding extends BaseBinding {

  public final ShapeableImageView cover;

  public final ShapeableImageView icon;

  /**
   * Public and not final, and this class never assigns it, so it stays null until outside code
   * sets it.
   */
  public Game mGame;

  public GameCateItemBinding(View _root, ShapeableImageView cover, ShapeableImageView icon) {
    // Passes a null component and a count of 0 to BaseBinding, whatever component the factory that
    // built this object received.
    super(null, 0, _root);
    this.cover = cover;
    this.icon = icon;
  }

  @NonNull
  public static GameCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // 读取共享的 mapper，使 BindingUtil 完成类初始化
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Resolves to the deprecated two-argument overload with a null component, which inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static GameCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Reads BindingUtil.mapper as the one-argument overload does, so that class is initialized
    // before this forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GameCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameCateItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_game_cate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameCateItemBinding) BaseBinding.inflateInternal(inflater, R.layout.item_game_cate, null, false, component);
  }

  public static GameCateItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static GameCateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind receives the component, the view and R.layout.item_game_cate, and its
    // result is cast to this type.
    return (GameCateItemBinding)bind(component, view, R.layout.item_game_cate);
  }
}
