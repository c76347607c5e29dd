/*
 * Gives typed access to R.layout.user_activity_clear_cache. It exposes six of the layout's views
 * (two FrameLayouts, a ShadowLayout and three TextViews) and a ClearCacheViewModel variable. A
 * subclass passes the views into the constructor, which keeps them in final fields, and implements
 * setViewModel; getViewModel returns the stored field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and each bind overload in the base bind,
 * using DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModel;

public abstract class UserActivityClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userFlCleanVideo;

  @NonNull
  public final FrameLayout userFlCleanWeb;

  @NonNull
  public final ShadowLayout userSlClean;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView cacheSizeTextView;

  @NonNull
  public final TextView clearTextView;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is, so callers have to handle
   * null.
   */
  @Bindable
  public ClearCacheViewModel mViewModel;

  /**
   * The six views arrive in a fixed order. Three of them share the TextView type, so a subclass
   * that swapped those would still compile but bind the wrong view to each field.
   */
  public UserActivityClearCacheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout userFlCleanVideo, FrameLayout userFlCleanWeb,
      ShadowLayout userSlClean, TextView titleTextView, TextView cacheSizeTextView,
      TextView clearTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFlCleanVideo = userFlCleanVideo;
    this.userFlCleanWeb = userFlCleanWeb;
    this.userSlClean = userSlClean;
    this.titleTextView = titleTextView;
    this.cacheSizeTextView = cacheSizeTextView;
    this.clearTextView = clearTextView;
  }

  /**
   * Abstract: storing the value and refreshing the views are left to the implementation.
   */
  public abstract void setViewModel(@Nullable ClearCacheViewModel viewModel);

  @Nullable
  public ClearCacheViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed unchanged to inflateInternal with this layout
    // id.
    return ViewDataBinding.<UserActivityClearCacheBinding>inflateInternal(inflater, R.layout.user_activity_clear_cache, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityClearCacheBinding>inflateInternal(inflater, R.layout.user_activity_clear_cache, null, false, component);
  }

  public static UserActivityClearCacheBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityClearCacheBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityClearCacheBinding)bind(component, view, R.layout.user_activity_clear_cache);
  }
}
