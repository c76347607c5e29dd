/*
 * Fills the detail header binding's view fields from the inflated tree and keeps one dirty flag,
 * which invalidateAll sets and executeBindings clears. No variables or expressions are bound, so
 * running the bindings changes no view and only marks the binding as up to date.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;

public class HomeHeaderOfflineInstitutionsDetailBindingImpl extends HomeHeaderOfflineInstitutionsDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view that has an id to its slot in the bindings array, with slot 0 reserved for
    // the root. The FrameLayout lands in bindings[1] and the banner pager in bindings[2], which
    // matches the casts in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_fl_bvp_banner, 1);
    sViewsWithIds.put(R.id.home_bvp_banner, 2);
  }

  public HomeHeaderOfflineInstitutionsDetailBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HomeHeaderOfflineInstitutionsDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.zhpan.bannerview.BannerViewPager) bindings[2],
        (android.widget.FrameLayout) bindings[1],
        (android.widget.LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    // setRootTag links root to this binding, so DataBindingUtil.getBinding(root) returns it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag, the one labelled null in the mapping below; requestRebind then
      // schedules executeBindings.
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
      // Cleared under the same lock that invalidateAll uses, so hasPendingBindings returns false
      // once this has run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
