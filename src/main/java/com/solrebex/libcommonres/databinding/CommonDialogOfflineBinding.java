/*
 * Exposes the three views of the offline dialog layout as public final fields, set once in the
 * constructor from the views that CommonDialogOfflineBindingImpl finds in the inflated layout.
 */
package com.solrebex.libcommonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for common_dialog_offline, the signed-out dialog: message, cancel and sign-in-again buttons. */
public abstract class CommonDialogOfflineBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvOfflineMessage;

  @NonNull
  public final com.lihang.ShadowLayout offlineCancel;

  @NonNull
  public final com.lihang.ShadowLayout offlineLoginAgain;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass passes 0, since nothing in this layout is observed.
   */
  public CommonDialogOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOfflineMessage,
      com.lihang.ShadowLayout offlineCancel,
      com.lihang.ShadowLayout offlineLoginAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfflineMessage = tvOfflineMessage;
    this.offlineCancel = offlineCancel;
    this.offlineLoginAgain = offlineLoginAgain;
  }
}
