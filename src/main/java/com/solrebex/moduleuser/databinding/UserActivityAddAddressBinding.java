/*
 * Gives typed access to the layout R.layout.user_activity_add_address through data binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the base class bind, so callers get the same binding type whether they inflate
 * a new view tree or wrap an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The layout exposes no named views and no variables, so
 * the class adds nothing beyond these factories.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;

public abstract class UserActivityAddAddressBinding extends ViewDataBinding {
  /**
   * Hands the component, the root view and the count of observed fields straight to
   * ViewDataBinding.
   */
  public UserActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the two-argument overload passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAddAddressBinding>inflateInternal(inflater, R.layout.user_activity_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAddAddressBinding>inflateInternal(inflater, R.layout.user_activity_add_address, null, false, component);
  }

  public static UserActivityAddAddressBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityAddAddressBinding)bind(component, view, R.layout.user_activity_add_address);
  }
}
