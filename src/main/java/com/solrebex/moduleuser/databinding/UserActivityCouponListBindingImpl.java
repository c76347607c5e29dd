/*
 * Concrete binding for the coupon-list layout that finds the root LinearLayout and the tab layout,
 * refresh layout and RecyclerView once, at construction. It binds no variables and observes
 * nothing, so its single dirty bit only records that a refresh is pending until executeBindings
 * clears it.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.moduleuser.R;

public class UserActivityCouponListBindingImpl extends UserActivityCouponListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsArray;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdsArray = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is the root layout, which is found without an id.
        viewIdsArray.put(R.id.user_cscdtl_coupon_list, 1);
        viewIdsArray.put(R.id.user_page_refresh_layout, 2);
        viewIdsArray.put(R.id.user_recycler_view, 3);
    }

    public UserActivityCouponListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus the three id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdsArray));
    }

    public UserActivityCouponListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, ((CommonSecondCategoryDslTabLayout)bindings[1]), ((PageRefreshLayout)bindings[2]), ((RecyclerView)bindings[3]));
        // Starts with every bit set; invalidateAll then narrows it to bit 1.
        this.dirtyFlags = -1;
        LinearLayout layout = (LinearLayout)bindings[0];
        this.rootLayout = layout;
        // Clears the marker tag left on the root so the tag is free for other uses.
        layout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the bindings as up to date.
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
        // Claims every variable id as handled without storing a value.
        return true;
    }
}
