/*
 * Concrete binding for the usable-coupon list layout. It finds its two id-mapped views plus the
 * root, hands them to the abstract parent, and tracks only whether a rebind is pending, because
 * the layout declares no variables. mDirtyFlags is read and written only inside synchronized
 * blocks on this object.
 */
package com.solrebex.modulebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulebook.R;

public class BookActivityCouponCanUseListBindingImpl extends BookActivityCouponCanUseListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views take slots 1 and 2 and the root takes slot 0, which gives the array size of 3
    // passed to mapBindings.
    sViewsWithIds.put(R.id.book_page_refresh_layout, 1);
    sViewsWithIds.put(R.id.book_recycler_view, 2);
  }

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public BookActivityCouponCanUseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BookActivityCouponCanUseListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    // The root must be a FrameLayout, or this cast throws a ClassCastException.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is reported as accepted and nothing is stored or
    // rebound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
