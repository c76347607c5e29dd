/*
 * Gives typed access to R.layout.user_activity_address_list and exposes three of its views: a
 * HeaderBar, a PageRefreshLayout and a RecyclerView. The concrete subclass pulls these from its
 * mapped bindings array and hands them to the constructor, which keeps them in final fields so
 * callers can reach them without a view lookup. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the base
 * bind. Forms without a component use DataBindingUtil.getDefaultComponent().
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
import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleuser.R;

public abstract class UserActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Each view is passed in by the subclass from its bindings array; the subclass passes 0 for
   * _localFieldCount because the layout observes nothing.
   */
  public UserActivityAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar headerBar, PageRefreshLayout pageRefreshLayout,
      RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.pageRefreshLayout = pageRefreshLayout;
    this.userRecyclerView = userRecyclerView;
  }

  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed unchanged to inflateInternal with this layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_address_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static UserActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityAddressListBinding)bind(component, view, R.layout.user_activity_address_list);
  }
}
