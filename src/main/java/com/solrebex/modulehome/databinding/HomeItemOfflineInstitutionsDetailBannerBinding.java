/*
 * Declares a binding with no variables for an institution detail banner layout, exposing the
 * banner image view and the usual static helpers to inflate that layout or bind a view already
 * inflated from it.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;

public abstract class HomeItemOfflineInstitutionsDetailBannerBinding extends ViewDataBinding {
  /**
   * The banner image, supplied by the subclass from the view array.
   */
  @NonNull
  public final ImageFilterView bannerView;

  /**
   * _localFieldCount is the number of observed-field slots, which the subclass passes as 0.
   */
  public HomeItemOfflineInstitutionsDetailBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static HomeItemOfflineInstitutionsDetailBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Forwards the default component to the deprecated overload, which inflates with no parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemOfflineInstitutionsDetailBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemOfflineInstitutionsDetailBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null only when attachToRoot is false, as in the two-argument overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_offline_institutions_detail_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemOfflineInstitutionsDetailBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_offline_institutions_detail_banner, null, false, component);
  }

  public static HomeItemOfflineInstitutionsDetailBannerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemOfflineInstitutionsDetailBannerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the banner layout for the cast to this type to hold.
    return (HomeItemOfflineInstitutionsDetailBannerBinding)bind(component, view, R.layout.home_item_offline_institutions_detail_banner);
  }
}
