/*
 * Builds the list header binding from the inflated tree: it casts four id-mapped views into the
 * base fields and keeps the root LinearLayout in its own field. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings; since there are no variables, a rebind touches no
 * view.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;

public class HomeHeaderOfflineInstitutionsListBindingImpl extends HomeHeaderOfflineInstitutionsListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers assigned here decide the casts below: banner 1, category list 2, header
    // frame 3, header image 4, with the root at slot 0.
    sViewsWithIds.put(R.id.home_bvp_banner, 1);
    sViewsWithIds.put(R.id.home_rv_category, 2);
    sViewsWithIds.put(R.id.home_fl_offline_institutions_header, 3);
    sViewsWithIds.put(R.id.home_ifv_offline_institutions_header, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public HomeHeaderOfflineInstitutionsListBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots in all: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public HomeHeaderOfflineInstitutionsListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root; setRootTag then attaches this binding to
    // the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag; requestRebind then schedules executeBindings.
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
