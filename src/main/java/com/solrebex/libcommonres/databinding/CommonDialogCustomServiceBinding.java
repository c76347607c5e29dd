/*
 * Typed holder for the two ShadowLayout buttons of the customer-service dialog. The constructor
 * passes the root and the local field count to ViewDataBinding and keeps the views that the Impl
 * subclass finds for it.
 */
package com.solrebex.libcommonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for common_dialog_custom_service, the customer-service dialog: consult and after-sales buttons. */
public abstract class CommonDialogCustomServiceBinding extends ViewDataBinding {

  @NonNull
  public final com.lihang.ShadowLayout commonSlCustomServiceConsult;

  @NonNull
  public final com.lihang.ShadowLayout commonSlCustomServiceAfterSales;

  public CommonDialogCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout commonSlCustomServiceConsult,
      com.lihang.ShadowLayout commonSlCustomServiceAfterSales) {
    // The Impl passes 0 for the field count because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSlCustomServiceConsult = commonSlCustomServiceConsult;
    this.commonSlCustomServiceAfterSales = commonSlCustomServiceAfterSales;
  }
}
