/*
 * Exposes the close button and the two share icons of the share dialog as public final ImageView
 * fields, set once in the constructor from the views CommonDialogShareBindingImpl finds.
 */
package com.solrebex.libcommonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for common_dialog_share, the share dialog: close, WeChat Moments and WeChat buttons. */
public abstract class CommonDialogShareBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView commonIvClose;

  @NonNull
  public final android.widget.ImageView commonIvSharePyq;

  @NonNull
  public final android.widget.ImageView commonIvShareWx;

  /**
   * Views are matched to fields by position only, and all three are ImageViews, so swapping two
   * arguments would still compile and swap the icons.
   */
  public CommonDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView commonIvClose,
      android.widget.ImageView commonIvSharePyq,
      android.widget.ImageView commonIvShareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonIvClose = commonIvClose;
    this.commonIvSharePyq = commonIvSharePyq;
    this.commonIvShareWx = commonIvShareWx;
  }
}
