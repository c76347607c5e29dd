/*
 * Typed handles for the four views of home_activity_free_course_more, plus static factories that
 * inflate that layout or bind to a view made from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind. The overloads
 * without a component pass DataBindingUtil's default one. A subclass resolves the category view,
 * service icon, refresh layout and recycler view and hands them to the constructor, which stores
 * them unchanged.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonThirdCategoryRecyclerView;
import com.solrebex.modulehome.R;

public abstract class HomeActivityFreeCourseMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonThirdCategoryRecyclerView categoryView;

  @NonNull
  public final ImageView homeIvCustomService;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Stores the four views in the order the subclass pulls them from its bindings array, after
   * ViewDataBinding has taken the component, root and local field count.
   */
  public HomeActivityFreeCourseMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonThirdCategoryRecyclerView categoryView,
      ImageView homeIvCustomService, PageRefreshLayout pageRefreshLayout, RecyclerView homeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.homeIvCustomService = homeIvCustomService;
    this.pageRefreshLayout = pageRefreshLayout;
    this.homeRecyclerView = homeRecyclerView;
  }

  @NonNull
  public static HomeActivityFreeCourseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityFreeCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new root is also added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityFreeCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the layout id
    // R.layout.home_activity_free_course_more.
    return ViewDataBinding.<HomeActivityFreeCourseMoreBinding>inflateInternal(inflater, R.layout.home_activity_free_course_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityFreeCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates to inflateInternal with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeActivityFreeCourseMoreBinding>inflateInternal(inflater, R.layout.home_activity_free_course_more, null, false, component);
  }

  public static HomeActivityFreeCourseMoreBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityFreeCourseMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, since the layout id selects the
    // binding.
    return (HomeActivityFreeCourseMoreBinding)bind(component, view, R.layout.home_activity_free_course_more);
  }
}
