/*
 * Concrete binding for the upgrade detail layout that locates ten views and binds no variables or
 * observed fields. The static table assigns each view id a slot in the array that mapBindings
 * fills. The constructor hands slots 1 to 9 to the parent's fields and keeps slot 0 as the root
 * FrameLayout. With nothing to bind, invalidateAll only sets a dirty bit and schedules a rebind,
 * and executeBindings only clears the bits.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.R;

public class CourseActivityCourseUpgradeDetailBindingImpl extends CourseActivityCourseUpgradeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, and each number here must equal the bindings index the
        // constructor reads for that view. For example, common_sl_course_root at slot 2 becomes
        // shadowLayout.
        sViewsWithIds.put(R.id.course_iv_custom_service, 1);
        sViewsWithIds.put(R.id.common_sl_course_root, 2);
        sViewsWithIds.put(R.id.course_tv_category, 3);
        sViewsWithIds.put(R.id.course_tv_course_name, 4);
        sViewsWithIds.put(R.id.course_ll_tag_root, 5);
        sViewsWithIds.put(R.id.course_tv_date, 6);
        sViewsWithIds.put(R.id.course_ll_teacher_root, 7);
        sViewsWithIds.put(R.id.course_page_refresh_layout, 8);
        sViewsWithIds.put(R.id.course_recycler_view, 9);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public CourseActivityCourseUpgradeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CourseActivityCourseUpgradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved because this binding observes nothing.
        super(bindingComponent, root, 0
                , (com.lihang.ShadowLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (com.drake.brv.PageRefreshLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for every id, yet stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
