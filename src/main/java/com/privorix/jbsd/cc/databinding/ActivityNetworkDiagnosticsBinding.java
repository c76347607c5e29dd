/*
 * Binding base for activity_network_diagnostics that exposes no child views; only the root held by
 * ViewDataBinding is reachable. Static factories either inflate the layout or bind an existing
 * tree. The short ones pass DataBindingUtil's default component to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_network_diagnostics and cast the result.
 */
package com.privorix.jbsd.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privorix.jbsd.cc.R;

public abstract class ActivityNetworkDiagnosticsBinding extends ViewDataBinding {

  /**
   * Unlike the other bindings, this constructor takes no views. A subclass passes only the
   * component, the root and its local field count.
   */
  public ActivityNetworkDiagnosticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNetworkDiagnosticsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetworkDiagnosticsBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent and attach flag are passed through unchanged to the deprecated overload, together
    // with the default component.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNetworkDiagnosticsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using  {@link #inflateView(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityNetworkDiagnosticsBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root detached, because the parent is null and attachToParent is false.
    return (ActivityNetworkDiagnosticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_diagnostics, null, false, component);
  }

  /**
   * Prefer using  {@link #inflateViewWithParent(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityNetworkDiagnosticsBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Same layout id as the detached variant; only the parent and attach flag differ.
    return (ActivityNetworkDiagnosticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_diagnostics, parent, attachToParent, component);
  }

  /**
   * Prefer using  {@link #bindView(View)}.
   */
  @Deprecated
  public static ActivityNetworkDiagnosticsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding for a tree already inflated from this layout instead of inflating a new
    // one.
    return (ActivityNetworkDiagnosticsBinding) ViewDataBinding.bind(component, view, R.layout.activity_network_diagnostics);
  }
}
