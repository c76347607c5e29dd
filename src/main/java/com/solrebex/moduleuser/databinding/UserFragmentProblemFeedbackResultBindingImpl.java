/*
 * Implements the result-layout binding, which has no variables or observed data. It only locates
 * the frame root and the back-home ShadowLayout from the 2-view array, and its executeBindings
 * just clears the pending mask.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

public class UserFragmentProblemFeedbackResultBindingImpl extends UserFragmentProblemFeedbackResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ShadowLayout has an id but no expression, so it lands in array slot 1, after the
        // root at 0.
        sViewsWithIds.put(R.id.user_sl_back_home, 1);
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    public long dirtyFlags = -1;
    public UserFragmentProblemFeedbackResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserFragmentProblemFeedbackResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records that a pass is due; hasPendingBindings reports true until
                // executeBindings zeroes the mask.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
        // There is nothing to push to the views, so the pass only clears the mask, under the same
        // lock hasPendingBindings reads it with.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
