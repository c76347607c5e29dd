/*
 * Backs the teacher section of the course detail view, a layout with several roots and no bound
 * expressions. The constructor maps 3 views: a TextView at 0, a HorizontalScrollView at 1, and the
 * LinearLayout found by id at 2. setVariable accepts any id and discards the value, onFieldChange
 * reports nothing, and executeBindings only clears the dirty flags.
 */
package com.solrebex.modulecourse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulecourse.R;

public class CourseViewCourseDetailTeacherBindingImpl extends CourseViewCourseDetailTeacherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_ll_course_detail_teacher_root, 2);
    }
    // views
    @NonNull
    public final android.widget.HorizontalScrollView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView0;

    public CourseViewCourseDetailTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 3 slots cover two tagged views and one view found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public CourseViewCourseDetailTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.HorizontalScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks a bind as pending; with no expressions there are no other bits.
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
            // Returns true for any id and value and does not store the value.
            return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
