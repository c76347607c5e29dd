/*
 * Builds the add-teacher dialog binding from an inflated root. The static id table tells
 * mapBindings which slot each view lands in, and the private constructor casts those slots into
 * the parent's fields. The dirty-flag methods keep the ViewDataBinding rebind cycle going, but the
 * layout has no variables, so executeBindings only clears the flag.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.modulestudy.R;

/** Finds the views of study_dialog_add_teacher by id; the layout binds no variables. */
public class StudyDialogAddTeacherBindingImpl extends StudyDialogAddTeacherBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 match the casts in the private constructor; slot 0 is never cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.study_add_teacher_wechat, 1);
        sViewsWithIds.put(R.id.study_iv_add_teacher_qrcode, 2);
        sViewsWithIds.put(R.id.study_iv_close, 3);
    }

    public StudyDialogAddTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one more than the highest index in sViewsWithIds, so index 3 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StudyDialogAddTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores the binding on the root view.
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the single bit
     * 0x1, so hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
