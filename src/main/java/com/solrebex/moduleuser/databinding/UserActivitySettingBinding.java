/*
 * Gives typed access to the settings layout: thirteen FrameLayout rows, three ImageViews, a
 * ShadowLayout and two TextViews, each a non-null final field. The layout declares no binding
 * variables, so the class holds only view references, and nothing here changes them after
 * construction. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.user_activity_setting. The bind overloads reach
 * ViewDataBinding.bind with the same layout id.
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
import com.solrebex.moduleuser.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass for
 * this layout.
 */
public abstract class UserActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userFlAbout;

  @NonNull
  public final FrameLayout userFlAgreement;

  @NonNull
  public final FrameLayout userFlPrivacy;

  @NonNull
  public final FrameLayout userFlSettingAddress;

  @NonNull
  public final FrameLayout userFlSettingAllowMobileNetworkDownloadRoot;

  @NonNull
  public final FrameLayout userFlSettingAllowMobileNetworkPlayRoot;

  @NonNull
  public final FrameLayout userFlSettingClearCacheRoot;

  @NonNull
  public final FrameLayout userFlSettingEmbedding;

  @NonNull
  public final FrameLayout userFlSettingLogoff;

  @NonNull
  public final FrameLayout userFlSettingModifyPhoneRoot;

  @NonNull
  public final FrameLayout userFlSettingModifyPwdRoot;

  @NonNull
  public final FrameLayout userFlSettingPushRoot;

  @NonNull
  public final FrameLayout userFlShareApp;

  @NonNull
  public final ImageView allowMobileDownloadIcon;

  @NonNull
  public final ImageView allowMobilePlayIcon;

  @NonNull
  public final ImageView embeddingIcon;

  @NonNull
  public final ShadowLayout userSlSettingEmbedding;

  /**
   * One of the two TextViews. The subclass fills it from the slot for user_tv_phone.
   */
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView userTvSettingEmbedding;

  /**
   * Receives nineteen views the subclass has already resolved. _localFieldCount is 0 here because
   * nothing observable is bound.
   */
  public UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout userFlAbout, FrameLayout userFlAgreement, FrameLayout userFlPrivacy,
      FrameLayout userFlSettingAddress, FrameLayout userFlSettingAllowMobileNetworkDownloadRoot, FrameLayout userFlSettingAllowMobileNetworkPlayRoot,
      FrameLayout userFlSettingClearCacheRoot, FrameLayout userFlSettingEmbedding, FrameLayout userFlSettingLogoff,
      FrameLayout userFlSettingModifyPhoneRoot, FrameLayout userFlSettingModifyPwdRoot, FrameLayout userFlSettingPushRoot,
      FrameLayout userFlShareApp, ImageView allowMobileDownloadIcon, ImageView allowMobilePlayIcon,
      ImageView embeddingIcon, ShadowLayout userSlSettingEmbedding, TextView phoneText,
      TextView userTvSettingEmbedding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFlAbout = userFlAbout;
    this.userFlAgreement = userFlAgreement;
    this.userFlPrivacy = userFlPrivacy;
    this.userFlSettingAddress = userFlSettingAddress;
    this.userFlSettingAllowMobileNetworkDownloadRoot = userFlSettingAllowMobileNetworkDownloadRoot;
    this.userFlSettingAllowMobileNetworkPlayRoot = userFlSettingAllowMobileNetworkPlayRoot;
    this.userFlSettingClearCacheRoot = userFlSettingClearCacheRoot;
    this.userFlSettingEmbedding = userFlSettingEmbedding;
    this.userFlSettingLogoff = userFlSettingLogoff;
    this.userFlSettingModifyPhoneRoot = userFlSettingModifyPhoneRoot;
    this.userFlSettingModifyPwdRoot = userFlSettingModifyPwdRoot;
    this.userFlSettingPushRoot = userFlSettingPushRoot;
    this.userFlShareApp = userFlShareApp;
    this.allowMobileDownloadIcon = allowMobileDownloadIcon;
    this.allowMobilePlayIcon = allowMobilePlayIcon;
    this.embeddingIcon = embeddingIcon;
    this.userSlSettingEmbedding = userSlSettingEmbedding;
    this.phoneText = phoneText;
    this.userTvSettingEmbedding = userTvSettingEmbedding;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_activity_setting and wraps the tree in its binding. A null root with
    // attachToRoot false leaves the view detached.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view where it needs
    // it.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static UserActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from user_activity_setting.
    return (UserActivitySettingBinding)bind(component, view, R.layout.user_activity_setting);
  }
}
