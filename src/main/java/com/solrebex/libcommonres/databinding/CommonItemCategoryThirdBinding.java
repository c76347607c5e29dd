/*
 * Defines the typed binding for the common_item_category_third layout and holds its root
 * ShadowLayout and the bindable CommonCategoryModel.CommonCategoryItem. Callers inflate the
 * layout, or bind a view inflated from it, through the static overloads. Those without a component
 * take DataBindingUtil's default component and forward to the ones that accept one.
 * setCategoryItem is abstract, so a subclass supplies how the item reaches the view.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonCategoryModel;

public abstract class CommonItemCategoryThirdBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Item last passed to setCategoryItem; getCategoryItem returns it, and it may be null.
   */
  @Bindable
  public CommonCategoryModel.CommonCategoryItem mCategoryItem;

  /**
   * The local field count comes from the subclass and sizes the base class's observer slots.
   */
  public CommonItemCategoryThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
  }

  public abstract void setCategoryItem(
      @Nullable CommonCategoryModel.CommonCategoryItem categoryItem);

  @Nullable
  public CommonCategoryModel.CommonCategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static CommonItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true and returns the binding that inflateInternal
    // builds for common_item_category_third.
    return ViewDataBinding.<CommonItemCategoryThirdBinding>inflateInternal(inflater, R.layout.common_item_category_third, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemCategoryThirdBinding>inflateInternal(inflater, R.layout.common_item_category_third, null, false, component);
  }

  public static CommonItemCategoryThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemCategoryThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from common_item_category_third.
    return (CommonItemCategoryThirdBinding)bind(component, view, R.layout.common_item_category_third);
  }
}
