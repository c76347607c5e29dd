/*
 * Holds typed references to the views of the home_header_offline_institutions_detail layout (the
 * banner pager, the FrameLayout around it and the root LinearLayout) and provides static factories
 * that create a binding or attach one to existing views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The layout declares no variables, so once
 * constructed the object serves only as a holder of these three views.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeHeaderOfflineInstitutionsDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvpBanner;

  @NonNull
  public final FrameLayout homeFlBvpBanner;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Receives views that the subclass has already found and cast; _localFieldCount is the number of
   * observable fields the base class must track, and the detail implementation passes 0.
   */
  public HomeHeaderOfflineInstitutionsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bvpBanner, FrameLayout homeFlBvpBanner,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpBanner = bvpBanner;
    this.homeFlBvpBanner = homeFlBvpBanner;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static HomeHeaderOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree; with
    // true, the tree is also added to root.
    return ViewDataBinding.<HomeHeaderOfflineInstitutionsDetailBinding>inflateInternal(inflater, R.layout.home_header_offline_institutions_detail, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeHeaderOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<HomeHeaderOfflineInstitutionsDetailBinding>inflateInternal(inflater, R.layout.home_header_offline_institutions_detail, null, false, _bindingComponent);
  }

  public static HomeHeaderOfflineInstitutionsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderOfflineInstitutionsDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view tree that is already inflated instead of creating one; the layout id tells the
    // data binding mapper which binding class to build for the view.
    return (HomeHeaderOfflineInstitutionsDetailBinding)bind(_bindingComponent, view, R.layout.home_header_offline_institutions_detail);
  }
}
