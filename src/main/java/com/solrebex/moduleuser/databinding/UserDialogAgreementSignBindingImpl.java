/*
 * Concrete binding for the agreement-sign dialog: it locates the root and four id-bearing views in
 * one pass and passes them to the parent. Nothing is bound, so invalidateAll only sets a single
 * dirty bit and requests a rebind, and executeBindings clears that bit.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

public class UserDialogAgreementSignBindingImpl extends UserDialogAgreementSignBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids take slots 1 to 4 and slot 0 is the root, so mapBindings is asked for 5 slots.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_et_agreement_sign_name, 1);
    sViewsWithIds.put(R.id.user_et_agreement_sign_phone, 2);
    sViewsWithIds.put(R.id.user_sl_agreement_sign_commit, 3);
    sViewsWithIds.put(R.id.user_iv_close, 4);
  }
  // views
  @NonNull
  public final com.lihang.ShadowLayout rootShadowLayout;
  // Combined Long value
  public long mDirtyFlags = -1L;

  public UserDialogAgreementSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public UserDialogAgreementSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (userIvClose) is passed before slot 3 (userSlAgreementSignCommit) because the parent
    // constructor lists the close view ahead of the commit control.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.lihang.ShadowLayout) bindings[3]
        );
    this.rootShadowLayout = (com.lihang.ShadowLayout) bindings[0];
    this.rootShadowLayout.setTag(null);
    // With the root's tag cleared, setRootTag stores this binding on the root for later bind
    // lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
