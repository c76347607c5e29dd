/*
 * Declares the binding for one category item in the home_item_home_category layout. The root
 * FrameLayout is exposed as rootLayout, and a single bindable CommonCategoryItem supplies the
 * content. setCategory is abstract so that the implementation can register for the item's changes
 * and mark itself dirty. getCategory returns whatever was last stored, which is null before the
 * first set. The static factories inflate or bind that layout and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.model.CommonCategoryModel;
import com.solrebex.modulehome.R;

public abstract class HomeItemHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Assigning this field directly skips the change registration and the dirty flag; setCategory
   * does both.
   */
  @Bindable
  public CommonCategoryModel.CommonCategoryItem mCategory;

  public HomeItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setCategory(@Nullable CommonCategoryModel.CommonCategoryItem category);

  @Nullable
  public CommonCategoryModel.CommonCategoryItem getCategory() {
    return mCategory;
  }

  @NonNull
  public static HomeItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given and attachToRoot is false, root still supplies the layout parameters for
    // the inflated FrameLayout without adopting it.
    return ViewDataBinding.<HomeItemHomeCategoryBinding>inflateInternal(inflater, R.layout.home_item_home_category, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<HomeItemHomeCategoryBinding>inflateInternal(inflater, R.layout.home_item_home_category, null, false, _bindingComponent);
  }

  public static HomeItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeCategoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id argument selects this layout's binding class for the given view.
    return (HomeItemHomeCategoryBinding)bind(_bindingComponent, view, R.layout.home_item_home_category);
  }
}
