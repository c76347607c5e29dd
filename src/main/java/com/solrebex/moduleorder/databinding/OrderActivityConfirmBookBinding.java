package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel;

/**
 * View holder for order_activity_confirm_book with one bindable variable, viewModel, whose title,
 * price, coupon, count and payment type the layout shows.
 */
public abstract class OrderActivityConfirmBookBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderClRoot;
    @NonNull
    public final android.widget.FrameLayout orderFlPayAli;
    @NonNull
    public final android.widget.FrameLayout orderFlPayAliFq;
    @NonNull
    public final android.widget.FrameLayout orderFlPayWechat;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView orderImageView;
    @NonNull
    public final com.lihang.ShadowLayout orderSlAddressRoot;
    @NonNull
    public final com.lihang.ShadowLayout orderSlPayNow;
    @NonNull
    public final android.widget.TextView orderTextview2;
    @NonNull
    public final android.widget.TextView orderTextview3;
    @NonNull
    public final android.widget.TextView orderTvAdd;
    @NonNull
    public final android.widget.TextView orderTvCouponPrice;
    @NonNull
    public final android.widget.TextView orderTvMinus;
    @NonNull
    public final android.widget.TextView orderTvName;
    @NonNull
    public final android.widget.TextView orderTvName2;
    @NonNull
    public final android.widget.TextView orderTvName4;
    @NonNull
    public final android.widget.TextView orderTvName6;
    @NonNull
    public final android.widget.TextView orderTvPayPrice;
    @NonNull
    public final android.widget.TextView orderTvPayPriceBottom;
    @NonNull
    public final android.widget.TextView orderTvRealPrice;
    @NonNull
    public final android.widget.TextView orderTvSubName;
    /**
     * Null is allowed; then the views show no values.
     */
    @Bindable
    protected ConfirmBookViewModel viewModel;

    public OrderActivityConfirmBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout orderClRoot
        , android.widget.FrameLayout orderFlPayAli
        , android.widget.FrameLayout orderFlPayAliFq
        , android.widget.FrameLayout orderFlPayWechat
        , androidx.constraintlayout.utils.widget.ImageFilterView orderImageView
        , com.lihang.ShadowLayout orderSlAddressRoot
        , com.lihang.ShadowLayout orderSlPayNow
        , android.widget.TextView orderTextview2
        , android.widget.TextView orderTextview3
        , android.widget.TextView orderTvAdd
        , android.widget.TextView orderTvCouponPrice
        , android.widget.TextView orderTvMinus
        , android.widget.TextView orderTvName
        , android.widget.TextView orderTvName2
        , android.widget.TextView orderTvName4
        , android.widget.TextView orderTvName6
        , android.widget.TextView orderTvPayPrice
        , android.widget.TextView orderTvPayPriceBottom
        , android.widget.TextView orderTvRealPrice
        , android.widget.TextView orderTvSubName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderClRoot = orderClRoot;
        this.orderFlPayAli = orderFlPayAli;
        this.orderFlPayAliFq = orderFlPayAliFq;
        this.orderFlPayWechat = orderFlPayWechat;
        this.orderImageView = orderImageView;
        this.orderSlAddressRoot = orderSlAddressRoot;
        this.orderSlPayNow = orderSlPayNow;
        this.orderTextview2 = orderTextview2;
        this.orderTextview3 = orderTextview3;
        this.orderTvAdd = orderTvAdd;
        this.orderTvCouponPrice = orderTvCouponPrice;
        this.orderTvMinus = orderTvMinus;
        this.orderTvName = orderTvName;
        this.orderTvName2 = orderTvName2;
        this.orderTvName4 = orderTvName4;
        this.orderTvName6 = orderTvName6;
        this.orderTvPayPrice = orderTvPayPrice;
        this.orderTvPayPriceBottom = orderTvPayPriceBottom;
        this.orderTvRealPrice = orderTvRealPrice;
        this.orderTvSubName = orderTvSubName;
    }

    public abstract void setViewModel(@Nullable ConfirmBookViewModel viewModel);

    @Nullable
    public ConfirmBookViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OrderActivityConfirmBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityConfirmBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderActivityConfirmBookBinding>inflateInternal(inflater, R.layout.order_activity_confirm_book, root, attachToRoot, component);
    }

    @NonNull
    public static OrderActivityConfirmBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityConfirmBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderActivityConfirmBookBinding>inflateInternal(inflater, R.layout.order_activity_confirm_book, null, false, component);
    }

    public static OrderActivityConfirmBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderActivityConfirmBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderActivityConfirmBookBinding)bind(component, view, R.layout.order_activity_confirm_book);
    }
}
