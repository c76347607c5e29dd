/*
 * Abstract binding for the coupon-list layout that exposes its tab layout, PageRefreshLayout and
 * RecyclerView, together with static helpers to inflate the layout or bind an existing view.
 * Helpers without a component argument look up DataBindingUtil's default component and forward to
 * the variant that takes one. Those variants call ViewDataBinding with
 * R.layout.user_activity_coupon_list and cast the result to this type.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.moduleuser.R;

public abstract class UserActivityCouponListBinding extends ViewDataBinding {
    @NonNull
    public final CommonSecondCategoryDslTabLayout tabLayout;
    @NonNull
    public final PageRefreshLayout pageRefreshLayout;
    @NonNull
    public final RecyclerView userRecyclerView;

    /**
     * Stores the views the subclass resolved from the mapped layout; localFieldCount is handed on
     * unchanged to ViewDataBinding.
     */
    public UserActivityCouponListBinding(Object bindingComponent, View root, int localFieldCount, CommonSecondCategoryDslTabLayout tabLayout, PageRefreshLayout pageRefreshLayout, RecyclerView userRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.pageRefreshLayout = pageRefreshLayout;
        this.userRecyclerView = userRecyclerView;
    }

    public static UserActivityCouponListBinding bind(@NonNull View view) {
        return UserActivityCouponListBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityCouponListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binding goes through the layout id, so the view must come from the coupon-list layout.
        return (UserActivityCouponListBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_coupon_list);
    }

    @NonNull
    public static UserActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return UserActivityCouponListBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityCouponListBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; true also adds the
        // inflated root to it.
        return UserActivityCouponListBinding.inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityCouponListBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserActivityCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_coupon_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityCouponListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement of the root view to the
        // caller.
        return (UserActivityCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_coupon_list, null, false, component);
    }
}
