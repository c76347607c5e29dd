/*
 * Concrete binding for web_activity_web. The constructor fills a three-slot view array, passes the
 * views to the base class, clears the root's tag and marks the binding dirty. Since no variables
 * or observed fields exist, executeBindings does nothing beyond resetting mDirtyFlags.
 */
package com.solrebex.moduleweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleweb.R;

public class WebActivityWebBindingImpl extends WebActivityWebBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root, and these ids fill slots 1 and 2. The casts in the constructor follow
    // this order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_header_bar, 1);
    sViewsWithIds.put(R.id.web_progress, 2);
  }

  public WebActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public WebActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (HeaderBar) bindings[1]
        , (ProgressBar) bindings[2]
        );
    // Removes the layout tag checked by the mapper, now that the views are mapped.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags begins with every bit set before this call reduces it to 1. Pending bindings
        // are then reported until executeBindings stores 0.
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
    // No variable is kept; the method answers true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view values need writing, so running the bindings only marks them clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
