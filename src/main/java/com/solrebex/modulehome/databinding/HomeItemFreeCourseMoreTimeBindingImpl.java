/*
 * Binds the time string to the layout's only view, the root TextView. setTime (reached directly or
 * through setVariable) sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock, then writes the text when either bit is
 * set.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.constants.ItemCodes;

public class HomeItemFreeCourseMoreTimeBindingImpl extends HomeItemFreeCourseMoreTimeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null because there are no includes and no id-mapped views, so mapBindings finds the
    // single TextView by its binding tag and puts it in slot 0.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.TextView mboundView0;

  public HomeItemFreeCourseMoreTimeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public HomeItemFreeCourseMoreTimeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only the ItemCodes.item id is accepted; any other id leaves the binding unchanged and
    // returns false.
    if (ItemCodes.item == variableId) {
      setTime((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTime(@Nullable String Time) {
    this.mTime = Time;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding itself about the new value, then schedules
    // executeBindings.
    notifyPropertyChanged(ItemCodes.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String time = mTime;
    // 0x3L covers both the time flag and the full-invalidate flag. For example, after setTime
    // alone dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and setText runs.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, time);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Time
      flag 1 (0x2L): null
    flag mapping end*/
}
