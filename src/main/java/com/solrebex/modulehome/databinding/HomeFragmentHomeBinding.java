/*
 * Declares typed references to the eight views of the home fragment layout and the static ways to
 * get an instance of this binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.home_fragment_home, and DataBindingUtil's default component fills in when the
 * caller gives none. The bind overloads wrap a view that is already inflated in the same way. The
 * concrete subclass in HomeFragmentHomeBindingImpl passes the view objects to the constructor, so
 * each field is set once and never changes afterwards.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonFirstCategoryDslTabLayout;
import com.solrebex.modulehome.R;
import com.solrebex.modulehome.ui.home.HomeFragmentCategoryView;
import com.solrebex.modulehome.ui.home.HomeFragmentFreeCourseView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final HomeFragmentCategoryView categoryView;

  @NonNull
  public final CommonFirstCategoryDslTabLayout categoryTabLayout;

  @NonNull
  public final HomeFragmentFreeCourseView freeCourseView;

  @NonNull
  public final ImageView customServiceIcon;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView floorRecyclerView;

  @NonNull
  public final View searchBox;

  /**
   * Takes views already found in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass tracks, and the implementation passes 0.
   */
  public HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, HomeFragmentCategoryView categoryView,
      CommonFirstCategoryDslTabLayout categoryTabLayout, HomeFragmentFreeCourseView freeCourseView,
      ImageView customServiceIcon, PageRefreshLayout pageRefreshLayout,
      RecyclerView floorRecyclerView, View searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.categoryView = categoryView;
    this.categoryTabLayout = categoryTabLayout;
    this.freeCourseView = freeCourseView;
    this.customServiceIcon = customServiceIcon;
    this.pageRefreshLayout = pageRefreshLayout;
    this.floorRecyclerView = floorRecyclerView;
    this.searchBox = searchBox;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attaching, so
    // the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component registered through DataBindingUtil, which may be null if none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
