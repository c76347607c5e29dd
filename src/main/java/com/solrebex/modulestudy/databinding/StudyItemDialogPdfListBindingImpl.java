/*
 * Concrete PDF-list row binding with no variables and no observable fields. It looks up its three
 * views, clears the root's binding tag, and marks itself dirty. executeBindings only clears that
 * dirty state, because nothing in the row is data-bound.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;

public class StudyItemDialogPdfListBindingImpl extends StudyItemDialogPdfListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name view and the open-PDF layout are found by id into slots 1 and 2, while slot 0
        // is the root container.
        sViewsWithIds.put(R.id.study_tv_document_name, 1);
        sViewsWithIds.put(R.id.study_sl_open_pdf, 2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public StudyItemDialogPdfListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StudyItemDialogPdfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no observable slot, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ShadowLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with a single bit, so hasPendingBindings
                // reports true until the first executeBindings.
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
        // Returns true for any id and stores nothing, so setting a variable on this row has no
        // effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, under the same lock the other flag accesses use; no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
