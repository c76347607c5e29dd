/*
 * Concrete binding for the empty-list view, which has no data to bind. It only maps the root frame
 * and the two shadow layouts found by id. executeBindings clears the dirty bit that invalidateAll
 * sets without touching any view, and setVariable reports success for any id without storing
 * anything.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;

public class StudyViewHomeListEmptyBindingImpl extends StudyViewHomeListEmptyBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids put the two shadow layouts in slots 1 and 2, and slot 0 holds the root frame.
        sViewsWithIds.put(R.id.study_no_course_ask, 1);
        sViewsWithIds.put(R.id.study_no_course_select_course, 2);
    }

    @NonNull
    public final FrameLayout frameRoot;

    public long mDirtyFlags = -1L;


    public StudyViewHomeListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root frame and the two shadow layouts registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StudyViewHomeListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShadowLayout) bindings[1], (ShadowLayout) bindings[2]);
        this.frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written. Clearing the flag is what makes hasPendingBindings return false
            // after the first pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because this binding has no variables whose changes need
            // separate bits.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
