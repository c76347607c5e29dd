/*
 * Implements the settings binding by resolving views and doing nothing else. There are no
 * variables and no observed fields, so a binding pass only clears the dirty flags. The constructor
 * has mapBindings fill twenty slots, passes nineteen of them to the base constructor and keeps the
 * root FrameLayout. It then calls invalidateAll, which sets 0x1 and requests a pass, and
 * executeBindings resets that bit to zero.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Nineteen ids mapped to slots 1 to 19. Slot 0 is left for the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_fl_setting_address, 1);
    sViewsWithIds.put(R.id.user_fl_setting_modify_phone_root, 2);
    sViewsWithIds.put(R.id.user_tv_phone, 3);
    sViewsWithIds.put(R.id.user_fl_setting_modify_pwd_root, 4);
    sViewsWithIds.put(R.id.user_fl_setting_allow_mobile_network_download_root, 5);
    sViewsWithIds.put(R.id.user_iv_setting_allow_mobile_network_download, 6);
    sViewsWithIds.put(R.id.user_fl_setting_allow_mobile_network_play_root, 7);
    sViewsWithIds.put(R.id.user_iv_setting_allow_mobile_network_play, 8);
    sViewsWithIds.put(R.id.user_fl_setting_push_root, 9);
    sViewsWithIds.put(R.id.user_fl_setting_clear_cache_root, 10);
    sViewsWithIds.put(R.id.user_fl_setting_logoff, 11);
    sViewsWithIds.put(R.id.user_tv_setting_embedding, 12);
    sViewsWithIds.put(R.id.user_sl_setting_embedding, 13);
    sViewsWithIds.put(R.id.user_fl_setting_embedding, 14);
    sViewsWithIds.put(R.id.user_iv_setting_embedding, 15);
    sViewsWithIds.put(R.id.user_fl_about, 16);
    sViewsWithIds.put(R.id.user_fl_share_app, 17);
    sViewsWithIds.put(R.id.user_fl_agreement, 18);
    sViewsWithIds.put(R.id.user_fl_privacy, 19);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 0x1 before any pass.
   */
  public long mDirtyFlags = -1L;

  public UserActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: the root plus the nineteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public UserActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. Arguments follow the base constructor's order, not slot order; for
    // example, userFlAbout comes first from slot 16 (user_fl_about) and phoneText from slot 3
    // (user_tv_phone).
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (com.lihang.ShadowLayout) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's binding tag, then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit from the flag mapping. Its only effect is to make hasPendingBindings true
      // until the next pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll and the following executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so the id and value are ignored and true is returned for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only consumes the pending bit. No view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
// flag mapping
//   flag 0 (0x1L): null
// flag mapping end
