/*
 * Gives typed access to the push-settings layout: a HeaderBar and three RecyclerViews as non-null
 * final fields. The inflate and bind entry points target R.layout.user_activity_setting_push, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleuser.R;

/**
 * Abstract, so instances come from inflate or bind, which return the layout's concrete subclass.
 */
public abstract class UserActivitySettingPushBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView userRecyclerView0;

  @NonNull
  public final RecyclerView userRecyclerView1;

  @NonNull
  public final RecyclerView userRecyclerView2;

  /**
   * Takes views the subclass resolved from its bindings array. No variables or observed fields
   * exist for this layout.
   */
  public UserActivitySettingPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar headerBar, RecyclerView userRecyclerView0,
      RecyclerView userRecyclerView1, RecyclerView userRecyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.userRecyclerView0 = userRecyclerView0;
    this.userRecyclerView1 = userRecyclerView1;
    this.userRecyclerView2 = userRecyclerView2;
  }

  @NonNull
  public static UserActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and wraps it. With a null root and attachToRoot false, the view
    // stays detached.
    return ViewDataBinding.<UserActivitySettingPushBinding>inflateInternal(inflater, R.layout.user_activity_setting_push, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<UserActivitySettingPushBinding>inflateInternal(inflater, R.layout.user_activity_setting_push, null, false, component);
  }

  public static UserActivitySettingPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySettingPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from user_activity_setting_push.
    return (UserActivitySettingPushBinding)bind(component, view, R.layout.user_activity_setting_push);
  }
}
