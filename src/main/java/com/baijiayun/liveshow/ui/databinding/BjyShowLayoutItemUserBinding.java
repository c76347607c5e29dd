/*
 * Declares the typed binding for the user list item layout: five child views plus a bindable
 * IUserModel variable. The Impl subclass supplies setUser and the binding logic. This class
 * provides the static inflate and bind entry points. They pass the item layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. getUser returns
 * the user last set, or null before any set.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.view.RoundImageView;
import com.baijiayun.liveshow.ui.R;

public abstract class BjyShowLayoutItemUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endTypeIv;

  @NonNull
  public final TextView speakStateTv;

  @NonNull
  public final RoundImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRoleTv;

  /**
   * Written by the subclass's setUser and read when bindings execute; the Bindable mark lets
   * notifyPropertyChanged with BR.user reach observers of this property.
   */
  @Bindable
  protected IUserModel mUser;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; it goes straight to
   * ViewDataBinding together with the component and root.
   */
  public BjyShowLayoutItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView endTypeIv, TextView speakStateTv, RoundImageView userAvatarIv,
      TextView userNameTv, TextView userRoleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTypeIv = endTypeIv;
    this.speakStateTv = speakStateTv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
    this.userRoleTv = userRoleTv;
  }

  /**
   * Implementations store the user and schedule a rebind; the views change only when the pending
   * bindings execute, not during this call.
   */
  public abstract void setUser(@Nullable IUserModel user);

  @Nullable
  public IUserModel getUser() {
    return mUser;
  }

  @NonNull
  public static BjyShowLayoutItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BjyShowLayoutItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BjyShowLayoutItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the item layout into parent with attachToParent and returns the
    // binding built for that layout id with the given component.
    return ViewDataBinding.<BjyShowLayoutItemUserBinding>inflateInternal(inflater, R.layout.bjy_show_layout_item_user, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BjyShowLayoutItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BjyShowLayoutItemUserBinding>inflateInternal(inflater, R.layout.bjy_show_layout_item_user, null, false, component);
  }

  public static BjyShowLayoutItemUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BjyShowLayoutItemUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id on view; the result is cast
    // to this type, so it must be this class or a subclass.
    return (BjyShowLayoutItemUserBinding)bind(component, view, R.layout.bjy_show_layout_item_user);
  }
}
