/*
 * Exposes the delete container and the title, content and status text views of the
 * user_activity_side_message_detail layout as typed fields. The bind and inflate overloads all end
 * in ViewDataBinding.bind or inflateInternal with this layout id, default to DataBindingUtil's
 * component when none is passed, and cast to this abstract type.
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

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;

public abstract class UserActivitySideMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout userSlDelete;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses pass the four views in this parameter order, which differs from their slot order in
   * the layout's id table.
   */
  public UserActivitySideMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout userSlDelete, TextView contentTextView,
      TextView statusTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSlDelete = userSlDelete;
    this.contentTextView = contentTextView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Use only on a view inflated from this layout; otherwise the cast fails.
   */
  public static UserActivitySideMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySideMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivitySideMessageDetailBinding)bind(component, view, R.layout.user_activity_side_message_detail);
  }

  @NonNull
  public static UserActivitySideMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to _dummyParent; false uses the parent only for layout
   * parameters.
   */
  @NonNull
  public static UserActivitySideMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent) {
    return inflate(inflater, _dummyParent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySideMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent, @Nullable Object component) {
    return (UserActivitySideMessageDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_side_message_detail, _dummyParent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivitySideMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root is returned detached and nothing is added to any view
    // group.
    return (UserActivitySideMessageDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_side_message_detail, null, false, component);
  }
}
