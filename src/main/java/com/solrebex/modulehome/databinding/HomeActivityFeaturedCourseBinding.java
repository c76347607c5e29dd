/*
 * Gives typed access to the views of the home_activity_featured_course layout, plus static inflate
 * and bind factories tied to that layout id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind. The one- and
 * three-argument forms supply DataBindingUtil's default component. The views come from a subclass
 * through the constructor, and this class keeps no state of its own beyond these final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonFirstCategoryDslTabLayout;
import com.solrebex.modulehome.R;

public abstract class HomeActivityFeaturedCourseBinding extends ViewDataBinding {
  @NonNull
  public final CommonFirstCategoryDslTabLayout homeDsltablayout;

  @NonNull
  public final DslTabLayout secondTab;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView homeIvCustomService;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final View homeSearchBox;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then keeps the eight
   * views as given. The subclass supplies them from fixed slots of its bindings array in this
   * parameter order.
   */
  public HomeActivityFeaturedCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonFirstCategoryDslTabLayout homeDsltablayout,
      DslTabLayout secondTab, ImageView searchIcon, ImageView homeIvCustomService,
      LinearLayout contentLayout, PageRefreshLayout pageRefreshLayout, RecyclerView homeRecyclerView,
      View homeSearchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeDsltablayout = homeDsltablayout;
    this.secondTab = secondTab;
    this.searchIcon = searchIcon;
    this.homeIvCustomService = homeIvCustomService;
    this.contentLayout = contentLayout;
    this.pageRefreshLayout = pageRefreshLayout;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSearchBox = homeSearchBox;
  }

  @NonNull
  public static HomeActivityFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is returned detached. The caller must add it to a view
    // hierarchy, for example with setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root right away. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_activity_featured_course and returns the binding
    // built for it, cast to this type.
    return ViewDataBinding.<HomeActivityFeaturedCourseBinding>inflateInternal(inflater, R.layout.home_activity_featured_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<HomeActivityFeaturedCourseBinding>inflateInternal(inflater, R.layout.home_activity_featured_course, null, false, component);
  }

  public static HomeActivityFeaturedCourseBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityFeaturedCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to build. A view from another layout breaks the cast.
    return (HomeActivityFeaturedCourseBinding)bind(component, view, R.layout.home_activity_featured_course);
  }
}
