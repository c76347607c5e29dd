/*
 * Abstract binding for the coupon-center layout that exposes its list, title text and
 * receive-coupon ShadowLayout and carries one bindable coupon model. Static helpers inflate the
 * layout or bind an existing view, falling back to DataBindingUtil's default component when none
 * is passed, then call ViewDataBinding with R.layout.user_activity_get_coupon_center. Subclasses
 * supply setCouponItem; the shown implementation stores the model in couponItem and schedules a
 * rebind, while getCouponItem returns that field.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonCouponItemModel;
import com.solrebex.moduleuser.R;

public abstract class UserActivityGetCouponCenterBinding extends ViewDataBinding {
    /**
     * Protected so the concrete binding can write it in setCouponItem and read it in
     * executeBindings; null is allowed and yields empty texts.
     */
    @Bindable
    protected CommonCouponItemModel couponItem;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView userRecyclerView;
    @NonNull
    public final ShadowLayout userSlReceiveCoupon;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView nameTextView;

    /**
     * Only keeps references to the views; no model is read until setCouponItem is called and the
     * bindings run.
     */
    public UserActivityGetCouponCenterBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RecyclerView userRecyclerView, ShadowLayout userSlReceiveCoupon, TextView textView18, TextView nameTextView) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.userRecyclerView = userRecyclerView;
        this.userSlReceiveCoupon = userSlReceiveCoupon;
        this.textView18 = textView18;
        this.nameTextView = nameTextView;
    }

    @Deprecated
    @NonNull
    public static UserActivityGetCouponCenterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is returned detached.
        return (UserActivityGetCouponCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_get_coupon_center, null, false, component);
    }

    public static UserActivityGetCouponCenterBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must have been inflated from the
        // coupon-center layout.
        return UserActivityGetCouponCenterBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityGetCouponCenterBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (UserActivityGetCouponCenterBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_get_coupon_center);
    }

    @NonNull
    public static UserActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return UserActivityGetCouponCenterBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityGetCouponCenterBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return UserActivityGetCouponCenterBinding.inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityGetCouponCenterBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserActivityGetCouponCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_get_coupon_center, root, attachToRoot, component);
    }

    /**
     * Implementations update couponItem and request a rebind, so the views pick up the new model
     * on the next pass.
     */
    public abstract void setCouponItem(@Nullable CommonCouponItemModel couponItem);

    @Nullable
    public CommonCouponItemModel getCouponItem() {
        // Null before setCouponItem has been called, or after it was given null.
        return this.couponItem;
    }
}
