/*
 * Exposes the refresh container and list view of the user_activity_side_message layout as typed
 * fields. Every bind and inflate overload funnels into ViewDataBinding.bind or inflateInternal
 * with this layout id, uses DataBindingUtil's default component when none is given, and casts the
 * result to this type.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.moduleuser.R;

public abstract class UserActivitySideMessageBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Subclasses find both views and pass them in; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  public UserActivitySideMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout pageRefreshLayout, RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefreshLayout = pageRefreshLayout;
    this.userRecyclerView = userRecyclerView;
  }

  /**
   * Wraps a view already inflated from this layout; a view from any other layout makes the cast
   * fail.
   */
  public static UserActivitySideMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySideMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivitySideMessageBinding)bind(component, view, R.layout.user_activity_side_message);
  }

  @NonNull
  public static UserActivitySideMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is also added to _dummyParent; otherwise the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static UserActivitySideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent) {
    return inflate(inflater, _dummyParent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent, @Nullable Object component) {
    return (UserActivitySideMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_side_message, _dummyParent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivitySideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, with no layout parameters resolved
    // against a container.
    return (UserActivitySideMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_side_message, null, false, component);
  }
}
