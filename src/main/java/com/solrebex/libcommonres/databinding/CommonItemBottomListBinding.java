/*
 * Defines the typed binding for the common_item_bottom_list layout and keeps its root FrameLayout
 * as a field next to the bindable CommonDialogBottomItemModel. The inflate overloads either
 * inflate into a parent or stand alone. Like bind, they fetch DataBindingUtil's default component
 * when none is given, then call ViewDataBinding with R.layout.common_item_bottom_list. Setting the
 * model and writing it to the views belong to the subclass.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel;

public abstract class CommonItemBottomListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Model last passed to setDialogBottomItemModel, null until one is set; getDialogBottomItemModel
   * returns it.
   */
  @Bindable
  public CommonDialogBottomItemModel mDialogBottomItemModel;

  public CommonItemBottomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setDialogBottomItemModel(
      @Nullable CommonDialogBottomItemModel dialogBottomItemModel);

  @Nullable
  public CommonDialogBottomItemModel getDialogBottomItemModel() {
    return mDialogBottomItemModel;
  }

  @NonNull
  public static CommonItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates after inflating the layout, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CommonItemBottomListBinding>inflateInternal(inflater, R.layout.common_item_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemBottomListBinding>inflateInternal(inflater, R.layout.common_item_bottom_list, null, false, component);
  }

  public static CommonItemBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from common_item_bottom_list.
    return (CommonItemBottomListBinding)bind(component, view, R.layout.common_item_bottom_list);
  }
}
