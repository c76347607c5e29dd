/*
 * Concrete binding for web_activity_document. The constructor maps the layout's views into a
 * three-slot array, hands them to the base class, clears the root's tag and marks the binding
 * dirty. No variables or observed fields are handled, so executeBindings only resets mDirtyFlags.
 */
package com.solrebex.moduleweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleweb.R;

public class WebActivityDocumentBindingImpl extends WebActivityDocumentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, and the ids listed here fill slots 1 and 2. The constructor's casts
    // depend on this order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_header_bar, 1);
    sViewsWithIds.put(R.id.web_document_download, 2);
  }

  public WebActivityDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public WebActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[0]
        , (HeaderBar) bindings[1]
        );
    // Once the views are mapped, this clears the layout tag that the mapper checked.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts with all bits set, and its field initializer runs before this call,
        // which lowers it to 1. hasPendingBindings then stays true until executeBindings sets 0.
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
    // No variable is stored; the method reports any id as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write into the views, so running the bindings just marks them clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
