/*
 * Declares the binding type for the side-message row layout: it holds the two ShadowLayout views
 * and the bindable item, and its static factories inflate that layout or attach to an existing
 * view of it. Each inflate and bind overload without a component argument fills in the default
 * binding component and forwards to a deprecated overload, which calls ViewDataBinding with
 * R.layout.user_item_side_message.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.SideMessageModel;

public abstract class UserItemSideMessageBinding extends ViewDataBinding {
  /**
   * Not the root view; the implementation finds it by its view id and passes it in from the last
   * bindings slot.
   */
  @NonNull
  public final ShadowLayout deleteLayout;

  @NonNull
  public final ShadowLayout contentLayout;

  /**
   * Written by the implementation's setItemModel and read both by getItem and by executeBindings.
   */
  @Bindable
  public SideMessageModel.SideMessageItemModel mItem;

  public UserItemSideMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout deleteLayout, ShadowLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * The implementation stores the model, sets the item dirty bit, notifies the item property and
   * schedules a rebind.
   */
  public abstract void setItemModel(@Nullable SideMessageModel.SideMessageItemModel ItemModel);

  @Nullable
  public SideMessageModel.SideMessageItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemSideMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemSideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemSideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent; attachToRoot decides whether the new row is added to root.
    return ViewDataBinding.<UserItemSideMessageBinding>inflateInternal(inflater, R.layout.user_item_side_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemSideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (UserItemSideMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_side_message, null, false, component);
  }

  public static UserItemSideMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemSideMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (UserItemSideMessageBinding)ViewDataBinding.bind(component, view, R.layout.user_item_side_message);
  }
}
