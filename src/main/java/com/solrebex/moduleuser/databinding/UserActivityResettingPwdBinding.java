/*
 * Gives typed access to the password-reset layout: its views are non-null final fields, a bindable
 * ResettingViewModel sits in mViewModel, and static inflate and bind methods create or attach the
 * binding. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal with R.layout.user_activity_resetting_pwd. Both bind overloads
 * end in ViewDataBinding.bind with the same layout id. setViewModel is abstract, so every instance
 * is a concrete subclass that stores the model and schedules a rebind, while getViewModel only
 * reads the field back.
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
import com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel;
import com.solrebex.moduleuser.widget.CountDownView;

/**
 * Abstract, so callers get instances only through inflate or bind, which hand back the concrete
 * subclass built for this layout.
 */
public abstract class UserActivityResettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView userCountDown;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final ImageView showPasswordIcon2;

  @NonNull
  public final ImageView userIvBack;

  @NonNull
  public final ShadowLayout userSlResetting;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText3;

  @NonNull
  public final TextView hintText4;

  @NonNull
  public final TextView hintText5;

  @NonNull
  public final TextView resettingText;

  @NonNull
  public final View divider;

  @Bindable
  public ResettingViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled from its mapped bindings array.
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 3,
   * one for each LiveData it watches.
   */
  public UserActivityResettingPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownView userCountDown, ClearEditText phoneInput,
      ClearEditText codeInput, EditText passwordInput, ImageView showPasswordIcon,
      ImageView showPasswordIcon2, ImageView userIvBack, ShadowLayout userSlResetting,
      TextView titleText, TextView hintText3, TextView hintText4, TextView hintText5,
      TextView resettingText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCountDown = userCountDown;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.showPasswordIcon = showPasswordIcon;
    this.showPasswordIcon2 = showPasswordIcon2;
    this.userIvBack = userIvBack;
    this.userSlResetting = userSlResetting;
    this.titleText = titleText;
    this.hintText3 = hintText3;
    this.hintText4 = hintText4;
    this.hintText5 = hintText5;
    this.resettingText = resettingText;
    this.divider = divider;
  }

  /**
   * Implementations store the model and request a rebind, so the input fields pick up its LiveData
   * values on the next pass. null is allowed.
   */
  public abstract void setViewModel(@Nullable ResettingViewModel viewModel);

  @Nullable
  public ResettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityResettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityResettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityResettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and wraps the result. With a null root and attachToRoot false,
    // the returned root view stays detached.
    return ViewDataBinding.<UserActivityResettingPwdBinding>inflateInternal(inflater, R.layout.user_activity_resetting_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityResettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityResettingPwdBinding>inflateInternal(inflater, R.layout.user_activity_resetting_pwd, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The cast only holds if the view really comes
   * from user_activity_resetting_pwd.
   */
  public static UserActivityResettingPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityResettingPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityResettingPwdBinding)bind(component, view, R.layout.user_activity_resetting_pwd);
  }
}
