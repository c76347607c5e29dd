/*
 * Gives typed access to the views of the add-address dialog layout
 * R.layout.user_dialog_add_address: name, phone and additional JbsdEditText inputs, an
 * area-selection frame with its area text, a close icon, a ShadowLayout commit control and a
 * title. Callers get an instance only through the static inflate and bind overloads. These all
 * pass that one layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * library then builds the concrete subclass, which fills the final fields through the constructor.
 * No bindable variable is declared, so the binding only holds views.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.moduleuser.R;

public abstract class UserDialogAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final JbsdEditText additionalEditText;

  @NonNull
  public final JbsdEditText nameEditText;

  @NonNull
  public final JbsdEditText phoneEditText;

  @NonNull
  public final FrameLayout userFlDialogAddAddressSelectArea;

  @NonNull
  public final ImageView userIvDialogAddAddressClose;

  @NonNull
  public final ShadowLayout userSlAddressCommitAdd;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes in each view it has already found in the layout. The fields are final, so
   * they stay fixed for the life of the binding. _localFieldCount is the number of observable
   * values the subclass tracks, and the subclass passes 0.
   */
  public UserDialogAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JbsdEditText additionalEditText, JbsdEditText nameEditText, JbsdEditText phoneEditText,
      FrameLayout userFlDialogAddAddressSelectArea, ImageView userIvDialogAddAddressClose, ShadowLayout userSlAddressCommitAdd,
      TextView areaText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalEditText = additionalEditText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.userFlDialogAddAddressSelectArea = userFlDialogAddAddressSelectArea;
    this.userIvDialogAddAddressClose = userIvDialogAddAddressClose;
    this.userSlAddressCommitAdd = userSlAddressCommitAdd;
    this.areaText = areaText;
    this.titleText = titleText;
  }

  @NonNull
  public static UserDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<UserDialogAddAddressBinding>inflateInternal(inflater, R.layout.user_dialog_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDialogAddAddressBinding>inflateInternal(inflater, R.layout.user_dialog_add_address, null, false, component);
  }

  public static UserDialogAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.user_dialog_add_address, so the view passed in should be the
    // root inflated from that layout before the result is cast to this type.
    return (UserDialogAddAddressBinding)bind(component, view, R.layout.user_dialog_add_address);
  }
}
