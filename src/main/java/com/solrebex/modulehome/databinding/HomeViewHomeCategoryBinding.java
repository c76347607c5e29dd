/*
 * Holds typed references to the banner pager and the category RecyclerView of the home category
 * layout, and offers the static inflate and bind entry points. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.home_view_home_category, using DataBindingUtil's
 * default component when none is passed. The constructor assigns the fields once, and the
 * implementation class calls it with views it has already found.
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

import com.solrebex.modulehome.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeViewHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final RecyclerView homeRvHomeCategory;

  /**
   * Both views come from the implementation's bindings array, slot 0 and slot 1. _localFieldCount
   * is 0 there because nothing is observed.
   */
  public HomeViewHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, RecyclerView homeRvHomeCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.homeRvHomeCategory = homeRvHomeCategory;
  }

  @NonNull
  public static HomeViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeViewHomeCategoryBinding>inflateInternal(inflater, R.layout.home_view_home_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result stands alone until the caller
    // adds its root to a container.
    return ViewDataBinding.<HomeViewHomeCategoryBinding>inflateInternal(inflater, R.layout.home_view_home_category, null, false, component);
  }

  public static HomeViewHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeViewHomeCategoryBinding)bind(component, view, R.layout.home_view_home_category);
  }
}
