/*
 * Gives typed access to the countdown view and the splash ImageView in activity_splash, with
 * static factories that inflate the layout or bind a view tree already inflated from it. Each
 * short factory passes DataBindingUtil's default component to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_splash and
 * casts the binding the library returns.
 */
package com.privorix.jbsd.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privorix.jbsd.cc.R;
import com.privorix.jbsd.cc.ui.splash.SplashCountdownRoundView;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  /**
   * Typed as the app's SplashCountdownRoundView, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final SplashCountdownRoundView countdownRoundView;

  @NonNull
  public final ImageView splashImage;

  /**
   * The countdown view comes before the image in this parameter list. A subclass must pass its
   * mapped views in this order, even though the ids map the image to the lower slot.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashCountdownRoundView countdownRoundView, ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownRoundView = countdownRoundView;
    this.splashImage = splashImage;
  }

  @NonNull
  public static ActivitySplashBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent and attach flag pass through unchanged, together with the default component.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using  {@link #inflateView(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller decides where the root goes.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Prefer using  {@link #inflateViewWithParent(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Same layout as the detached variant; the parent can supply layout parameters for the root.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  /**
   * Prefer using  {@link #bindView(View)}.
   */
  @Deprecated
  public static ActivitySplashBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing activity_splash tree, for example after setContentView has inflated it.
    return (ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
