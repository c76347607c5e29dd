/*
 * Gives typed access to the modify-phone commit layout R.layout.user_fragment_modify_phone_commit
 * and carries one bindable variable, a ModifyPhoneViewModel. The parent exposes a CountDownView, a
 * ShadowLayout commit control and a TextView, while the subclass holds the two edit inputs that
 * are bound to the view model. Callers build the binding through the static inflate or bind
 * overloads and then supply the model with setViewModel. The subclass implements setViewModel to
 * store the field and schedule a rebind, and getViewModel only reads the stored reference.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel;
import com.solrebex.moduleuser.widget.CountDownView;

public abstract class UserFragmentModifyPhoneCommitBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView userCdvSendVerifyCode;

  @NonNull
  public final ShadowLayout userSlCommit;

  @NonNull
  public final TextView commitText;

  @Bindable
  public ModifyPhoneViewModel viewModel;

  public UserFragmentModifyPhoneCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownView userCdvSendVerifyCode, ShadowLayout userSlCommit,
      TextView commitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCdvSendVerifyCode = userCdvSendVerifyCode;
    this.userSlCommit = userSlCommit;
    this.commitText = commitText;
  }

  /**
   * Null is allowed: the subclass then gives both edit inputs null text and drops its observation
   * of the previous model's LiveData.
   */
  public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

  @Nullable
  public ModifyPhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserFragmentModifyPhoneCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentModifyPhoneCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentModifyPhoneCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<UserFragmentModifyPhoneCommitBinding>inflateInternal(inflater, R.layout.user_fragment_modify_phone_commit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentModifyPhoneCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentModifyPhoneCommitBinding>inflateInternal(inflater, R.layout.user_fragment_modify_phone_commit, null, false, component);
  }

  public static UserFragmentModifyPhoneCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentModifyPhoneCommitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserFragmentModifyPhoneCommitBinding)bind(component, view, R.layout.user_fragment_modify_phone_commit);
  }
}
