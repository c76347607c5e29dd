/*
 * Connects the month-living layout's views to the binding fields by id only, since the layout
 * holds no binding expressions. setVariable accepts any id and stores nothing, and there are no
 * observable slots, so onFieldChange never reports a change. executeBindings updates no view and
 * only clears the dirty flag set by invalidateAll.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.solrebex.modulestudy.R;

public class StudyActivityMonthLivingBindingImpl extends StudyActivityMonthLivingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the id-mapped views, and slot 0 is the root.
        sViewsWithIds.put(R.id.study_tv_month_living_date, 1);
        sViewsWithIds.put(R.id.study_rv_month_calendar, 2);
        sViewsWithIds.put(R.id.study_state_layout, 3);
        sViewsWithIds.put(R.id.study_rv_month_calendar_living_data, 4);
    }

    public long mDirtyFlags = -1L;

    public StudyActivityMonthLivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StudyActivityMonthLivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in the layout is watched.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (StateLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 just makes hasPendingBindings true until the next pass.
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
        // Returns true for every id and ignores the value, so any variable appears accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, which makes hasPendingBindings return false. No view is
            // written.
            mDirtyFlags = 0L;
        }
    }

}
