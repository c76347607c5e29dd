/*
 * Wraps the header bar and recycler view of home_activity_offline_institutions_detail, and offers
 * static factories that inflate that layout or bind to a view inflated from it. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind. The short
 * forms use DataBindingUtil's default component. Both views are set once by a subclass through the
 * constructor and never reassigned.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.modulehome.R;

public abstract class HomeActivityOfflineInstitutionsDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * ViewDataBinding receives the component, root and local field count. The two views are then
   * stored in the order the subclass passes them.
   */
  public HomeActivityOfflineInstitutionsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar headerBar, RecyclerView homeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.homeRecyclerView = homeRecyclerView;
  }

  @NonNull
  public static HomeActivityOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving the root detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once. With false, root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here is what ties every inflate overload to this screen's layout.
    return ViewDataBinding.<HomeActivityOfflineInstitutionsDetailBinding>inflateInternal(inflater, R.layout.home_activity_offline_institutions_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityOfflineInstitutionsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<HomeActivityOfflineInstitutionsDetailBinding>inflateInternal(inflater, R.layout.home_activity_offline_institutions_detail, null, false, component);
  }

  public static HomeActivityOfflineInstitutionsDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityOfflineInstitutionsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, so the cast holds only for a view from this layout.
    return (HomeActivityOfflineInstitutionsDetailBinding)bind(component, view, R.layout.home_activity_offline_institutions_detail);
  }
}
