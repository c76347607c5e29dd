/*
 * Typed view holder for the web_activity_web layout, exposing the root frame, the header bar and
 * the progress bar. All inflate overloads reach ViewDataBinding.inflateInternal with that layout
 * id. Both bind overloads go through ViewDataBinding.bind, whose result comes from the data
 * binding mapper, which builds WebActivityWebBindingImpl for this layout.
 */
package com.solrebex.moduleweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleweb.R;

public abstract class WebActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount counts the observed fields tracked by the subclass; the views are those
   * located in the inflated layout.
   */
  public WebActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, HeaderBar headerBar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headerBar = headerBar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back on the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebActivityWebBinding>inflateInternal(inflater, R.layout.web_activity_web, null, false, component);
  }

  @NonNull
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters, and attachToParent controls whether the root is added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WebActivityWebBinding>inflateInternal(inflater, R.layout.web_activity_web, parent, attachToParent, component);
  }

  public static WebActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static WebActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag "layout/web_activity_web_0", or the mapper throws. The cast
    // assumes the mapper returns this layout's binding.
    return (WebActivityWebBinding)bind(component, view, R.layout.web_activity_web);
  }
}
