/*
 * Gives typed access to the home_dialog_home_bullet layout and its two image views, homeIvBullet
 * and homeIvClose, and supplies the static factories for it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with this layout. The
 * overloads lacking a component argument take DataBindingUtil.getDefaultComponent().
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

import com.solrebex.modulehome.R;

public abstract class HomeDialogHomeBulletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIvBullet;

  @NonNull
  public final ImageView homeIvClose;

  /**
   * Both image views come from the inflated tree and are fixed once here. This class declares no
   * bindable variables.
   */
  public HomeDialogHomeBulletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIvBullet, ImageView homeIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvBullet = homeIvBullet;
    this.homeIvClose = homeIvClose;
  }

  @NonNull
  public static HomeDialogHomeBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeDialogHomeBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout params only, and the view is returned
    // without being added to it.
    return ViewDataBinding.<HomeDialogHomeBulletBinding>inflateInternal(inflater, R.layout.home_dialog_home_bullet, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogHomeBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeDialogHomeBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the new root has no parent-derived layout params until the caller attaches
    // it.
    return ViewDataBinding.<HomeDialogHomeBulletBinding>inflateInternal(inflater, R.layout.home_dialog_home_bullet, null, false, component);
  }

  public static HomeDialogHomeBulletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeDialogHomeBulletBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout.
    return (HomeDialogHomeBulletBinding)bind(component, view, R.layout.home_dialog_home_bullet);
  }
}
