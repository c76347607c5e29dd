/*
 * Holds typed references to the views of the home_activity_category_course_list layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component. A
 * subclass finds the views and passes them to the constructor, which keeps them in final fields so
 * callers can reach the tab rows, icons and pager without findViewById.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonFirstCategoryDslTabLayout;
import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.modulehome.R;

public abstract class HomeActivityCategoryCourseListBinding extends ViewDataBinding {
  @NonNull
  public final CommonFirstCategoryDslTabLayout homeDsltablayout;

  @NonNull
  public final CommonSecondCategoryDslTabLayout secondCategoryTab;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView homeIvCustomService;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View homeSearchBox;

  @NonNull
  public final ViewPager2 homeViewPager;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * exactly as given. The subclass takes these views from its bindings array by index, so this
   * parameter order and the subclass's argument order must match.
   */
  public HomeActivityCategoryCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonFirstCategoryDslTabLayout homeDsltablayout,
      CommonSecondCategoryDslTabLayout secondCategoryTab, ImageView searchIcon,
      ImageView homeIvCustomService, LinearLayout contentLayout, View homeSearchBox, ViewPager2 homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeDsltablayout = homeDsltablayout;
    this.secondCategoryTab = secondCategoryTab;
    this.searchIcon = searchIcon;
    this.homeIvCustomService = homeIvCustomService;
    this.contentLayout = contentLayout;
    this.homeSearchBox = homeSearchBox;
    this.homeViewPager = homeViewPager;
  }

  @NonNull
  public static HomeActivityCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest form: no parent, nothing attached, and the default component, going through the
    // two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give a parent when the root's layout params should come from it; attachToRoot then decides
    // whether the new root is added to that parent at once.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id is the only place that ties these factories
    // to a layout resource.
    return ViewDataBinding.<HomeActivityCategoryCourseListBinding>inflateInternal(inflater, R.layout.home_activity_category_course_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCategoryCourseListBinding>inflateInternal(inflater, R.layout.home_activity_category_course_list, null, false, component);
  }

  public static HomeActivityCategoryCourseListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCategoryCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast holds only
    // when the view was inflated from this layout.
    return (HomeActivityCategoryCourseListBinding)bind(component, view, R.layout.home_activity_category_course_list);
  }
}
