/*
 * Connects the course upgrade list layout to its binding. The constructor maps the root
 * FrameLayout, a custom-service ImageView, a PageRefreshLayout and a RecyclerView into an indexed
 * array, then hands the last three to the parent type. No variables or observable fields are
 * declared, so the dirty-flag cycle only sets and clears a single bit and never touches a view.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulecourse.R;

public class CourseActivityCourseUpgradeListBindingImpl extends CourseActivityCourseUpgradeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds the pending-rebind bits; it starts as all ones, but the constructor's invalidateAll
     * replaces that with 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 4 slots to cover indices 0 to 3.
        viewIdMap.put(R.id.course_iv_custom_service, 1);
        viewIdMap.put(R.id.course_page_refresh_layout, 2);
        viewIdMap.put(R.id.course_recycler_view, 3);
    }
    public CourseActivityCourseUpgradeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public CourseActivityCourseUpgradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable slots, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PageRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
     * Declares no variables: every id is reported as accepted while nothing is stored.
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
        // Clears the pending bit under the same lock used by invalidateAll and hasPendingBindings;
        // there is nothing to write to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
