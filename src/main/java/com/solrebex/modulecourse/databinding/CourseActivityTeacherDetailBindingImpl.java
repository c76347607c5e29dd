/*
 * Fills a six-slot array from the teacher detail layout, with the root FrameLayout at slot 0 and
 * five child views found by id at slots 1 to 5. The children are passed to the parent type.
 * Nothing is bound from data, so invalidateAll sets bit 0x1 and executeBindings only clears it.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;

public class CourseActivityTeacherDetailBindingImpl extends CourseActivityTeacherDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // The slot order here differs from the parent constructor's parameter order, so the super
        // call below picks slots 3, 5, 4, 1 and 2 in turn.
        viewIdMap.put(R.id.course_sl_teacher_info_root, 1);
        viewIdMap.put(R.id.course_tv_teacher_name, 2);
        viewIdMap.put(R.id.course_iv_teacher_head, 3);
        viewIdMap.put(R.id.course_sl_course_list, 4);
        viewIdMap.put(R.id.course_recycler_view, 5);
    }
    public CourseActivityTeacherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public CourseActivityTeacherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, and onFieldChange reports no
        // change.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[3]
            , (RecyclerView) bindings[5]
            , (StateLayout) bindings[4]
            , (ShadowLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and requests a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any variable id and stores nothing.
     */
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
        // Clears the flags under the lock shared with invalidateAll and hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
