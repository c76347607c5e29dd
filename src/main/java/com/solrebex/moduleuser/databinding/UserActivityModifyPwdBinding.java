/*
 * Gives typed access to the modify-password layout's header bar and fragment container, and
 * inflates that layout or binds a view already inflated from it. Overloads without a component
 * resolve DataBindingUtil's default component and delegate to those that take one, which hand the
 * layout resource to ViewDataBinding. No variable is declared, so the binding only carries views
 * and needs no setup after creation.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleuser.R;

public abstract class UserActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * Receives views already located by the subclass, along with the count of observable slots
   * ViewDataBinding should track.
   */
  public UserActivityModifyPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView, HeaderBar headerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.headerBar = headerBar;
  }

  @NonNull
  public static UserActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without container layout
    // params.
    return ViewDataBinding.<UserActivityModifyPwdBinding>inflateInternal(inflater, R.layout.user_activity_modify_pwd, null, false, component);
  }

  @NonNull
  public static UserActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<UserActivityModifyPwdBinding>inflateInternal(inflater, R.layout.user_activity_modify_pwd, root, attachToRoot, component);
  }

  public static UserActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_activity_modify_pwd.
    return (UserActivityModifyPwdBinding)bind(component, view, R.layout.user_activity_modify_pwd);
  }
}
