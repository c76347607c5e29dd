/*
 * Binds the teacher layout, which has more than one root view and no variables. The constructor
 * takes an array of roots, maps the avatar (slot 0) and the name TextView (slot 1) by their tags,
 * and marks all the roots. Binding passes only clear the dirty flags.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonItemCourseTeacherBindingImpl extends CommonItemCourseTeacherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; both slots are found through the bound-view
        // tags.
        sViewsWithIds = null;
    }

    public CommonItemCourseTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root and fills a 2-entry array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public CommonItemCourseTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root is handed to the base class as its root view.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        // Marks every root, not just the first, as belonging to this binding.
        setRootTag(roots);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the layout has no variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags only; no view value is computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
