/*
 * Holds typed references to four views of the home_header_offline_institutions_list layout: a
 * banner pager, a category RecyclerView, and a FrameLayout plus ImageFilterView for the header
 * image. It also offers static inflate and bind factories that all resolve that layout id. Unlike
 * the detail header, this class does not expose the root LinearLayout; the implementation keeps it
 * in its own field, mboundView0. No variables are declared, so nothing here writes to these views.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrebex.modulehome.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeHeaderOfflineInstitutionsListBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvpBanner;

  @NonNull
  public final FrameLayout homeFlOfflineInstitutionsHeader;

  @NonNull
  public final ImageFilterView homeIfvOfflineInstitutionsHeader;

  @NonNull
  public final RecyclerView homeRvCategory;

  /**
   * The argument order follows the fields, not the slot order used when the views were found. The
   * implementation casts bindings[1], [3], [4] and [2] into these four parameters in that order.
   */
  public HomeHeaderOfflineInstitutionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bvpBanner,
      FrameLayout homeFlOfflineInstitutionsHeader, ImageFilterView homeIfvOfflineInstitutionsHeader,
      RecyclerView homeRvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpBanner = bvpBanner;
    this.homeFlOfflineInstitutionsHeader = homeFlOfflineInstitutionsHeader;
    this.homeIfvOfflineInstitutionsHeader = homeIfvOfflineInstitutionsHeader;
    this.homeRvCategory = homeRvCategory;
  }

  @NonNull
  public static HomeHeaderOfflineInstitutionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderOfflineInstitutionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that every non-deprecated path reaches the four-argument
    // overload and from there inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderOfflineInstitutionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<HomeHeaderOfflineInstitutionsListBinding>inflateInternal(inflater, R.layout.home_header_offline_institutions_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeHeaderOfflineInstitutionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the layout parameters declared on the root are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<HomeHeaderOfflineInstitutionsListBinding>inflateInternal(inflater, R.layout.home_header_offline_institutions_list, null, false, _bindingComponent);
  }

  public static HomeHeaderOfflineInstitutionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderOfflineInstitutionsListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view that already exists, for example one inflated elsewhere from this same layout.
    return (HomeHeaderOfflineInstitutionsListBinding)bind(_bindingComponent, view, R.layout.home_header_offline_institutions_list);
  }
}
