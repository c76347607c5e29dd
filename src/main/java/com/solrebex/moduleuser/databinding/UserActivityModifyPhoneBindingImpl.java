/*
 * Concrete binding for the modify-phone layout that locates the root, header bar and fragment
 * container once. It has no variables or observed fields, so it does no binding work. Its single
 * dirty bit is set on construction and cleared by the first executeBindings. After that,
 * hasPendingBindings reports false until invalidateAll sets the bit again.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.moduleuser.R;

public class UserActivityModifyPhoneBindingImpl extends UserActivityModifyPhoneBinding  {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;


  // Stale state flags for reuse
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold the views found by id; slot 0 holds the root.
    sViewsWithIds.put(R.id.user_header_bar, 1);
    sViewsWithIds.put(R.id.user_fragment_container_view, 2);
  }

  public UserActivityModifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 3-slot array in a single pass over the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public UserActivityModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, since nothing in this binding is observed.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (com.solrebex.libprovider.widget.HeaderBar) bindings[1]
        );

    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);


    // Stores this binding on the root so that DataBindingUtil.getBinding on that view can find it.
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
      // Returns true for any id and stores nothing, since this binding has no variable field.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots are registered, so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so clearing the bit is the whole pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
