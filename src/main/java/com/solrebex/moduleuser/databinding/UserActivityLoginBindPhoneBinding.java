/*
 * Holds direct references to each view of the bind-phone layout plus the LoginViewModel variable,
 * and offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one, which hands the layout resource
 * to ViewDataBinding. The concrete binding created there supplies setViewModel and the binding
 * work. Callers set the view model after creating the binding so the phone and code fields have a
 * model to read from and write to.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.ClearEditText;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.login.LoginViewModel;
import com.solrebex.moduleuser.widget.CountDownView;

public abstract class UserActivityLoginBindPhoneBinding extends ViewDataBinding {
  /**
   * Written through setViewModel and read by getViewModel and by the listeners in the concrete
   * binding; it stays null until a model is set.
   */
  @Bindable
  public LoginViewModel mViewModel;

  @NonNull
  public final CountDownView userCountDown;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView userIvBack;

  @NonNull
  public final ShadowLayout userSlLogin;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final View dividerView;

  /**
   * Receives views already located by the subclass; the local field count tells ViewDataBinding
   * how many observable slots to track.
   */
  public UserActivityLoginBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownView userCountDown, ClearEditText phoneEditText,
      EditText codeEditText, ImageView imageView1, ImageView imageView2, ImageView userIvBack,
      ShadowLayout userSlLogin, TextView textView1, TextView textView3, TextView textView4,
      TextView loginTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCountDown = userCountDown;
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.userIvBack = userIvBack;
    this.userSlLogin = userSlLogin;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.loginTextView = loginTextView;
    this.dividerView = dividerView;
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and layout
    // params from a container are not applied.
    return ViewDataBinding.<UserActivityLoginBindPhoneBinding>inflateInternal(inflater, R.layout.user_activity_login_bind_phone, null, false, component);
  }

  @NonNull
  public static UserActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params and becomes the root's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<UserActivityLoginBindPhoneBinding>inflateInternal(inflater, R.layout.user_activity_login_bind_phone, root, attachToRoot, component);
  }

  public static UserActivityLoginBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that is already inflated; the cast assumes the view came from
    // user_activity_login_bind_phone.
    return (UserActivityLoginBindPhoneBinding)bind(component, view, R.layout.user_activity_login_bind_phone);
  }
}
