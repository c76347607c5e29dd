/*
 * Pushes the error model's texts and the fragment's handlers into the error layout's views. Each
 * setter stores its variable, sets a dirty bit and requests a rebind; executeBindings then takes
 * and clears the bits under the lock and rewrites only the views whose inputs changed.
 * invalidateAll sets the all bit, which every test in executeBindings matches, and the constructor
 * calls it so the first pass writes everything.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.BR;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.ascamera.error.ErrorFragment;
import com.baijiayun.liveuibase.ascamera.error.ErrorViewModel;

/**
 * Writes the model's message (hidden when empty) and button texts, and sends the buttons' clicks to
 * the fragment; a view is rewritten when the variable it reads changed.
 */
public class UibaseFragmentErrorBindingImpl extends UibaseFragmentErrorBinding {

    /**
     * Views with an id but no binding expression; the container lands at index 4 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_error_main_container, 4);
    }

    public UibaseFragmentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three bound text views at 1 to 3, and the container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UibaseFragmentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that data binding used to find the bound views while mapping.
        root.setTag(null);
        this.baseErrorContentTv.setTag(null);
        this.baseErrorPositiveTv.setTag(null);
        this.baseErrorNegativeTv.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.errorModel == variableId) {
            setErrorModel((ErrorViewModel) variable);
        } else if (BR.errorFragment == variableId) {
            setErrorFragment((ErrorFragment) variable);
        } else {
            // An unknown variable id returns false, telling the caller nothing was set.
            return false;
        }
        return true;
    }

    @Override
    public void setErrorModel(@Nullable ErrorViewModel errorModel) {
        this.mErrorModel = errorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }

    @Override
    public void setErrorFragment(@Nullable ErrorFragment errorFragment) {
        this.mErrorFragment = errorFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together, so a setter called during this pass marks its
        // change for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewModel errorModel = mErrorModel;
        ErrorFragment errorFragment = mErrorFragment;
        String content = null;
        // the model's texts when the model changed; the message's visibility when either did
        if ((dirtyFlags & 0x7L) != 0) {
            if (errorModel != null) {
                content = errorModel.getContent();
            }
            // 0x5 means model or all. After setErrorFragment alone the flags are 0x2, so the texts
            // stay as they were while the visibility and listeners are recomputed.
            if ((dirtyFlags & 0x5L) != 0) {
                this.baseErrorContentTv.setText(content);
                this.baseErrorPositiveTv.setText(errorModel == null ? null : errorModel.getPositiveText());
                this.baseErrorNegativeTv.setText(errorModel == null ? null : errorModel.getNegativeText());
            }
            if (errorFragment != null) {
                // The fragment decides visibility from the current message, so it is recomputed
                // when either variable changes; with no fragment it is left as it was.
                this.baseErrorContentTv.setVisibility(errorFragment.checkVisibility(content));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambdas capture the fragment current at this pass; a new fragment replaces them,
            // and null removes them.
            this.baseErrorPositiveTv.setOnClickListener(errorFragment == null ? null : v -> errorFragment.onPositive());
            this.baseErrorNegativeTv.setOnClickListener(errorFragment == null ? null : v -> errorFragment.onNegative());
        }
    }
    // dirty flags: 0x1 errorModel, 0x2 errorFragment, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
