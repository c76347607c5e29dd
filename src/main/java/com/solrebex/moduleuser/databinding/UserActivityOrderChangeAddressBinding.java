/*
 * Declares the view handles for the order change-address layout, with no data variables: an
 * address RecyclerView, two ShadowLayout buttons, and two TextViews for the original address. All
 * static inflate and bind helpers end in ViewDataBinding.inflateInternal or bind with
 * R.layout.user_activity_order_change_address. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). UserActivityOrderChangeAddressBindingImpl supplies the
 * view references through the constructor.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;

public abstract class UserActivityOrderChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userRvAddressList;

  @NonNull
  public final ShadowLayout userSlAddAddress;

  @NonNull
  public final ShadowLayout userSlSubmitChange;

  @NonNull
  public final TextView originalAddressDetail;

  @NonNull
  public final TextView originalAddressNamePhone;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view references are
   * stored once and are final.
   */
  public UserActivityOrderChangeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView userRvAddressList, ShadowLayout userSlAddAddress,
      ShadowLayout userSlSubmitChange, TextView originalAddressDetail,
      TextView originalAddressNamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userRvAddressList = userRvAddressList;
    this.userSlAddAddress = userSlAddAddress;
    this.userSlSubmitChange = userSlSubmitChange;
    this.originalAddressDetail = originalAddressDetail;
    this.originalAddressNamePhone = originalAddressNamePhone;
  }

  @NonNull
  public static UserActivityOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, by way of the deprecated overload that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow the usual LayoutInflater meaning: with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityOrderChangeAddressBinding>inflateInternal(inflater, R.layout.user_activity_order_change_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityOrderChangeAddressBinding>inflateInternal(inflater, R.layout.user_activity_order_change_address, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static UserActivityOrderChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityOrderChangeAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityOrderChangeAddressBinding)bind(component, view, R.layout.user_activity_order_change_address);
  }
}
