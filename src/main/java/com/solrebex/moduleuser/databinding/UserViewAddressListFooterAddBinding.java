/*
 * Declares the binding type for the address-list footer layout: it exposes its single container as
 * addLayout and has no bindable variables. Its static factories inflate or bind
 * R.layout.user_view_address_list_footer_add. Overloads without a component argument supply the
 * default binding component and forward to the deprecated ones.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;

public abstract class UserViewAddressListFooterAddBinding extends ViewDataBinding {
  /**
   * The layout's root view; the implementation passes bindings[0] here.
   */
  @NonNull
  public final ShadowLayout addLayout;

  public UserViewAddressListFooterAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout addLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
  }

  @NonNull
  public static UserViewAddressListFooterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserViewAddressListFooterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewAddressListFooterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent; attachToRoot decides whether the footer is added to root.
    return ViewDataBinding.<UserViewAddressListFooterAddBinding>inflateInternal(inflater, R.layout.user_view_address_list_footer_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserViewAddressListFooterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return (UserViewAddressListFooterAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_view_address_list_footer_add, null, false, component);
  }

  public static UserViewAddressListFooterAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserViewAddressListFooterAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one.
    return (UserViewAddressListFooterAddBinding)ViewDataBinding.bind(component, view, R.layout.user_view_address_list_footer_add);
  }
}
