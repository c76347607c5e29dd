/*
 * Provides the base binding type for an institution detail row, with static helpers that inflate
 * the detail layout or bind a view already inflated from it. Each helper without a component
 * argument forwards to its deprecated counterpart using the runtime's default component.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;

import app.imageviewer.ImageViewerPhotoModel;

/**
 * Abstract binding for an institution detail row holding an image view and an ImageViewerPhotoModel
 * item.
 */
public abstract class HomeItemOfflineInstitutionsDetailBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final ImageFilterView homeImageFilterView;

  /**
   * getItem returns this field as is, so it reads null until setItem has run.
   */
  @Bindable
  public ImageViewerPhotoModel mItem;

  /**
   * _localFieldCount is the number of observed-field slots the runtime reserves for this binding.
   */
  public HomeItemOfflineInstitutionsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView homeImageFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeImageFilterView = homeImageFilterView;
  }

  /**
   * The subclass defines how the photo reaches the views; the item may be null.
   */
  public abstract void setItem(@Nullable ImageViewerPhotoModel item);

  @Nullable
  public ImageViewerPhotoModel getItem() {
    return mItem;
  }

  @NonNull
  public static HomeItemOfflineInstitutionsDetailBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemOfflineInstitutionsDetailBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemOfflineInstitutionsDetailBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_offline_institutions_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemOfflineInstitutionsDetailBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_offline_institutions_detail, null, false, component);
  }

  public static HomeItemOfflineInstitutionsDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemOfflineInstitutionsDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the detail layout for the cast to this type to hold.
    return (HomeItemOfflineInstitutionsDetailBinding)bind(component, view, R.layout.home_item_offline_institutions_detail);
  }
}
