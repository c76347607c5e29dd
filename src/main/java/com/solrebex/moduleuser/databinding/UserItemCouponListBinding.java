/*
 * Declares the views and the bindable coupon item for one coupon list row: a root constraint
 * layout and five text views for title, amount, validity, condition and status. A subclass
 * supplies setCouponItem and the code that fills the views. The static inflate and bind methods
 * all target the user_item_coupon_list layout, and the short forms add DataBindingUtil's default
 * component.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.model.CommonCouponItemModel;
import com.solrebex.moduleuser.R;

public abstract class UserItemCouponListBinding extends ViewDataBinding {

    @NonNull
    public final TextView couponAmount;

    @NonNull
    public final TextView couponCondition;

    @NonNull
    public final TextView couponStatus;

    @NonNull
    public final TextView couponTitle;

    @NonNull
    public final TextView couponValidity;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the row's coupon; getCouponItem returns it as it is, and it is null until set.
     */
    @Bindable
    public CommonCouponItemModel mCouponItem;

    /**
     * Views arrive in the order root, title, amount, validity, condition, status, which differs
     * from the field order; a subclass must pass them in parameter order or the fields end up
     * holding the wrong text views.
     */
    public UserItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView couponTitle
        , TextView couponAmount
        , TextView couponValidity
        , TextView couponCondition
        , TextView couponStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponAmount = couponAmount;
        this.couponCondition = couponCondition;
        this.couponStatus = couponStatus;
        this.couponTitle = couponTitle;
        this.couponValidity = couponValidity;
        this.rootLayout = rootLayout;
    }

    /**
     * Left to the subclass; callers set the coupon through this method rather than through the
     * field.
     */
    public abstract void setCouponItem(@Nullable CommonCouponItemModel couponItem);

    @Nullable
    public CommonCouponItemModel getCouponItem() {
        return mCouponItem;
    }

    /**
     * Short form: passes the default component on to the four-argument overload.
     */
    @NonNull
    public static UserItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<UserItemCouponListBinding>inflateInternal(inflater, R.layout.user_item_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static UserItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller adds the row to a container
        // later.
        return androidx.databinding.ViewDataBinding.<UserItemCouponListBinding>inflateInternal(inflater, R.layout.user_item_coupon_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static UserItemCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserItemCouponListBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (UserItemCouponListBinding)bind(component, view, R.layout.user_item_coupon_list);
    }
}
