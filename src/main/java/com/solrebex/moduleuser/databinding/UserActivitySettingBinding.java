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
 * Binding for the settings layout; it declares no variables, so it only exposes the views found in
 * user_activity_setting.
 */
public abstract class UserActivitySettingBinding extends ViewDataBinding {
  /**
   * Each field is final and is assigned once in the constructor to the view from the layout with
   * the matching id.
   */
  @NonNull
  public final FrameLayout aboutItem;

  @NonNull
  public final FrameLayout agreementItem;

  @NonNull
  public final FrameLayout privacyItem;

  @NonNull
  public final FrameLayout addressItem;

  @NonNull
  public final FrameLayout allowMobileDownloadItem;

  @NonNull
  public final FrameLayout allowMobilePlayItem;

  @NonNull
  public final FrameLayout clearCacheItem;

  @NonNull
  public final FrameLayout embeddingItem;

  @NonNull
  public final FrameLayout logoffItem;

  @NonNull
  public final FrameLayout modifyPhoneItem;

  @NonNull
  public final FrameLayout modifyPwdItem;

  @NonNull
  public final FrameLayout pushItem;

  @NonNull
  public final FrameLayout shareAppItem;

  @NonNull
  public final ImageView allowMobileDownloadIcon;

  @NonNull
  public final ImageView allowMobilePlayIcon;

  @NonNull
  public final ImageView embeddingIcon;

  @NonNull
  public final ShadowLayout embeddingShadowLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView embeddingText;

  /**
   * Argument order must match the Impl's casts of the bindings array; swapping two FrameLayout
   * arguments would compile but wire the wrong rows.
   */
  public UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aboutItem, FrameLayout agreementItem, FrameLayout privacyItem,
      FrameLayout addressItem, FrameLayout allowMobileDownloadItem, FrameLayout allowMobilePlayItem,
      FrameLayout clearCacheItem, FrameLayout embeddingItem, FrameLayout logoffItem,
      FrameLayout modifyPhoneItem, FrameLayout modifyPwdItem, FrameLayout pushItem,
      FrameLayout shareAppItem, ImageView allowMobileDownloadIcon, ImageView allowMobilePlayIcon,
      ImageView embeddingIcon, ShadowLayout embeddingShadowLayout, TextView phoneText,
      TextView embeddingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.agreementItem = agreementItem;
    this.privacyItem = privacyItem;
    this.addressItem = addressItem;
    this.allowMobileDownloadItem = allowMobileDownloadItem;
    this.allowMobilePlayItem = allowMobilePlayItem;
    this.clearCacheItem = clearCacheItem;
    this.embeddingItem = embeddingItem;
    this.logoffItem = logoffItem;
    this.modifyPhoneItem = modifyPhoneItem;
    this.modifyPwdItem = modifyPwdItem;
    this.pushItem = pushItem;
    this.shareAppItem = shareAppItem;
    this.allowMobileDownloadIcon = allowMobileDownloadIcon;
    this.allowMobilePlayIcon = allowMobilePlayIcon;
    this.embeddingIcon = embeddingIcon;
    this.embeddingShadowLayout = embeddingShadowLayout;
    this.phoneText = phoneText;
    this.embeddingText = embeddingText;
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
    // Every inflate overload ends here with user_activity_setting; a null root with attachToRoot
    // false leaves the view unattached.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, null, false, component);
  }

  /**
   * The view passed in must be the root of user_activity_setting.
   */
  public static UserActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivitySettingBinding>bind(component, view, R.layout.user_activity_setting);
  }
}
