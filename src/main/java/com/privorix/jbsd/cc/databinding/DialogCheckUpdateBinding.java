/*
 * Gives typed access to three views in dialog_check_update: the close image, the description text
 * and the update button, which is a ShadowLayout. Static factories inflate the layout or bind a
 * tree already inflated from it. The short factories supply DataBindingUtil's default component
 * and forward to deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_check_update and cast the result.
 */
package com.privorix.jbsd.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privorix.jbsd.cc.R;
import com.lihang.ShadowLayout;

public abstract class DialogCheckUpdateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * A ShadowLayout, not a Button widget; callers that need button behaviour must configure it on
   * this view.
   */
  @NonNull
  public final ShadowLayout updateButton;

  /**
   * The constructor takes the views in the order close image, update button, description. That
   * differs from the order the fields are declared in, so a subclass must follow this parameter
   * list.
   */
  public DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ShadowLayout updateButton, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.updateButton = updateButton;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckUpdateBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent and attach flag pass through unchanged to the deprecated overload, together with
    // the default component.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCheckUpdateBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using  {@link #inflateView(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogCheckUpdateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, for example for use as a dialog's
    // content view.
    return (DialogCheckUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, null, false, component);
  }

  /**
   * Prefer using  {@link #inflateViewWithParent(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogCheckUpdateBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Same layout id as the detached variant; only the parent and attach flag differ.
    return (DialogCheckUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, parent, attachToParent, component);
  }

  /**
   * Prefer using  {@link #bindView(View)}.
   */
  @Deprecated
  public static DialogCheckUpdateBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing dialog_check_update tree instead of inflating a new one.
    return (DialogCheckUpdateBinding) ViewDataBinding.bind(component, view, R.layout.dialog_check_update);
  }
}
