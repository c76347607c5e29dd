/*
 * Binds a layout that is a single TextView. mapBindings is asked for one slot, which holds the
 * root itself, and that slot becomes tagTextView. Nothing is bound to data, so invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package com.solrebex.libcommonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** common_view_item_course_detail_tag is a single TextView, which is also the root. */
public class CommonViewItemCourseDetailTagBindingImpl extends CommonViewItemCourseDetailTagBinding {

    public CommonViewItemCourseDetailTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null include table and a null id table are enough, because the only view is reached as
        // the root in slot 0, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CommonViewItemCourseDetailTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        // tagTextView is the same object as root, so this clears the root's plain tag before
        // setRootTag stores the binding.
        this.tagTextView.setTag(null);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
