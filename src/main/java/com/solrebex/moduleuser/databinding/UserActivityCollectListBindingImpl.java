/*
 * Concrete binding for the collect-list layout that locates the root FrameLayout, tab layout and
 * ViewPager2 once, and has no variables or observed fields. Its dirty flag is only a
 * pending-refresh marker, set by invalidateAll and cleared by executeBindings without touching any
 * view.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.moduleuser.R;

public class UserActivityCollectListBindingImpl extends UserActivityCollectListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsArray;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;

    static {
        includedLayouts = null;
        viewIdsArray = new SparseIntArray();
        // The tab layout and pager take slots 1 and 2; slot 0 is the root frame.
        viewIdsArray.put(R.id.user_cscdtl_collect_list, 1);
        viewIdsArray.put(R.id.user_view_pager, 2);
    }

    public UserActivityCollectListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root plus the two views mapped by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdsArray));
    }

    public UserActivityCollectListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local fields since nothing is observed, which is why onFieldChange returns false
        // for every input.
        super(dataBindingComponent, view, 0, ((CommonSecondCategoryDslTabLayout)bindings[1]), ((ViewPager2)bindings[2]));
        this.dirtyFlags = -1;
        FrameLayout frame = (FrameLayout)bindings[0];
        this.rootFrame = frame;
        frame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending marker that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}
