/*
 * Keeps a single TextView, the layout root, in step with a nullable title string through a
 * dirty-flag cycle. setTitle or setVariable records a change in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those flags under the object lock and writes the title
 * into the view. invalidateAll marks everything stale, so the first pass always writes the text.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.ItemCodes;

public class StudyItemRecentlyStudyTitleBindingImpl extends StudyItemRecentlyStudyTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    /**
     * Bit 0x1 marks a title change and bit 0x2 a full invalidation. The constructor replaces the
     * -1 start value with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public StudyItemRecentlyStudyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, at index 0, which the other constructor casts to the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public StudyItemRecentlyStudyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ItemCodes.item is accepted, and it is routed to the title. A value that is
        // not a String throws ClassCastException here.
        if (ItemCodes.item == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the superclass gets a local field count of 0. No
        // field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Example: after the constructor the flags hold 0x2, and setTitle ORs in 0x1 to give 0x3.
        // Either bit passes this mask, so the text is set once. The flags are already 0 by then,
        // so hasPendingBindings returns false until the next change.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
