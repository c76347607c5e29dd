/*
 * Gives typed access to the home_fragment_category_course_item layout: a PageRefreshLayout, a
 * CommonThirdCategoryRecyclerView and a RecyclerView, each exposed as a final field. Static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * this layout. They supply DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonThirdCategoryRecyclerView;
import com.solrebex.modulehome.R;

/**
 * No bindable variables are declared, so instances carry only view references and the
 * ViewDataBinding machinery.
 */
public abstract class HomeFragmentCategoryCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout homePageRefreshLayout;

  @NonNull
  public final CommonThirdCategoryRecyclerView homeRvCategoryCourseListItemCategory;

  @NonNull
  public final RecyclerView homeRvCategoryCourseListItemList;

  /**
   * The concrete class passes the views in this parameter order, which differs from their slot
   * order in the bindings array. Keep the two in step when editing either.
   */
  public HomeFragmentCategoryCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout homePageRefreshLayout,
      CommonThirdCategoryRecyclerView homeRvCategoryCourseListItemCategory,
      RecyclerView homeRvCategoryCourseListItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageRefreshLayout = homePageRefreshLayout;
    this.homeRvCategoryCourseListItemCategory = homeRvCategoryCourseListItemCategory;
    this.homeRvCategoryCourseListItemList = homeRvCategoryCourseListItemList;
  }

  @NonNull
  public static HomeFragmentCategoryCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentCategoryCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root means the root only provides layout params, and the
    // caller must add the view itself.
    return ViewDataBinding.<HomeFragmentCategoryCourseItemBinding>inflateInternal(inflater, R.layout.home_fragment_category_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentCategoryCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentCategoryCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no parent-derived layout params until it is attached.
    return ViewDataBinding.<HomeFragmentCategoryCourseItemBinding>inflateInternal(inflater, R.layout.home_fragment_category_course_item, null, false, component);
  }

  public static HomeFragmentCategoryCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeFragmentCategoryCourseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout rather than inflating new ones.
    return (HomeFragmentCategoryCourseItemBinding)bind(component, view, R.layout.home_fragment_category_course_item);
  }
}
