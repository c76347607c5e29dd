/*
 * Gives typed access to the views of the agreement-sign dialog layout
 * R.layout.user_dialog_agreement_sign: name and phone EditText inputs, a close ImageView and a
 * ShadowLayout commit control. Instances come only from the static inflate and bind overloads,
 * which all hand that layout id to ViewDataBinding. The library then creates the concrete
 * subclass, which passes the views it found into the constructor. There is no bindable variable,
 * so the class only holds views.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;

public abstract class UserDialogAgreementSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView userIvClose;

  @NonNull
  public final ShadowLayout userSlAgreementSignCommit;

  /**
   * The fields are final and are set once here. The subclass passes 0 for _localFieldCount because
   * it observes nothing.
   */
  public UserDialogAgreementSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEditText, EditText phoneEditText, ImageView userIvClose,
      ShadowLayout userSlAgreementSignCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.userIvClose = userIvClose;
    this.userSlAgreementSignCommit = userSlAgreementSignCommit;
  }

  @NonNull
  public static UserDialogAgreementSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that takes a component, which inflates with a null parent and
    // attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogAgreementSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDialogAgreementSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, when non-null, only for
    // layout parameters.
    return ViewDataBinding.<UserDialogAgreementSignBinding>inflateInternal(inflater, R.layout.user_dialog_agreement_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDialogAgreementSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDialogAgreementSignBinding>inflateInternal(inflater, R.layout.user_dialog_agreement_sign, null, false, component);
  }

  public static UserDialogAgreementSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogAgreementSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from R.layout.user_dialog_agreement_sign, and
    // the result is cast to this type.
    return (UserDialogAgreementSignBinding)bind(component, view, R.layout.user_dialog_agreement_sign);
  }
}
