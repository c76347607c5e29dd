/*
 * Concrete binding for the add-address dialog: one pass over the inflated tree finds the root and
 * eight id-bearing views and hands them to the parent constructor. No expressions are evaluated,
 * so the dirty flag only serves ViewDataBinding's bookkeeping: invalidateAll sets one bit and
 * requests a rebind, and executeBindings just clears it.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

public class UserDialogAddAddressBindingImpl extends UserDialogAddAddressBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids run from 1
   * to 8 and mapBindings is asked for 9 slots. These slot numbers must match the indexes the
   * constructor reads.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_iv_dialog_add_address_close, 1);
    sViewsWithIds.put(R.id.user_tv_dialog_add_address_title, 2);
    sViewsWithIds.put(R.id.user_et_dialog_add_address_name, 3);
    sViewsWithIds.put(R.id.user_et_dialog_add_address_phone, 4);
    sViewsWithIds.put(R.id.user_fl_dialog_add_address_select_area, 5);
    sViewsWithIds.put(R.id.user_tv_dialog_add_address_area, 6);
    sViewsWithIds.put(R.id.user_et_dialog_add_address_addtional, 7);
    sViewsWithIds.put(R.id.user_sl_address_commit_add, 8);
  }
  // views
  @NonNull
  public final com.lihang.ShadowLayout rootShadowLayout;
  // Combined Long value
  public long mDirtyFlags = -1L;

  public UserDialogAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No included layouts are listed, so sIncludes is null, and the filled array goes to the
    // three-argument constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public UserDialogAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 7
    // (additionalEditText) comes first and slot 2 (titleText) comes last.
    super(bindingComponent, root, 0
        , (com.solrebex.libprovider.widget.JbsdEditText) bindings[7]
        , (com.solrebex.libprovider.widget.JbsdEditText) bindings[3]
        , (com.solrebex.libprovider.widget.JbsdEditText) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.lihang.ShadowLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.rootShadowLayout = (com.lihang.ShadowLayout) bindings[0];
    // The root's tag is cleared first so that setRootTag can store this binding on the root, where
    // a later bind on the same view can find it.
    this.rootShadowLayout.setTag(null);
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
        // Stays true from invalidateAll until executeBindings resets the flag to 0.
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
