/*
 * Gives typed access to the home_activity_offline_institutions_list layout, whose one exposed
 * child is a RecyclerView, and supplies the static factories for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with this layout.
 * The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HomeActivityOfflineInstitutionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Receives views already found in the inflated tree, and the final field fixes the RecyclerView
   * reference for the life of the binding.
   */
  public HomeActivityOfflineInstitutionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecyclerView = homeRecyclerView;
  }

  @NonNull
  public static HomeActivityOfflineInstitutionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityOfflineInstitutionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // new view is not added to it.
    return ViewDataBinding.<HomeActivityOfflineInstitutionsListBinding>inflateInternal(inflater, R.layout.home_activity_offline_institutions_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityOfflineInstitutionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityOfflineInstitutionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout params until the caller
    // attaches it.
    return ViewDataBinding.<HomeActivityOfflineInstitutionsListBinding>inflateInternal(inflater, R.layout.home_activity_offline_institutions_list, null, false, component);
  }

  public static HomeActivityOfflineInstitutionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeActivityOfflineInstitutionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of creating new views.
    return (HomeActivityOfflineInstitutionsListBinding)bind(component, view, R.layout.home_activity_offline_institutions_list);
  }
}
