/*
 * Holds typed references to the pay-result layout's QR image, shadow buttons and price, pay-type
 * and OK texts, and gives static entry points that inflate or bind that layout. Each overload
 * without a component argument gets DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload calls ViewDataBinding's inflateInternal or
 * bind with the fixed layout R.layout.order_activity_pay_result. The constructor only stores the
 * views it receives; the concrete subclass decides which inflated view goes into which field.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleorder.R;

public abstract class OrderActivityPayResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView orderIvQrCode;
    @NonNull
    public final com.lihang.ShadowLayout orderSlBack;
    @NonNull
    public final com.lihang.ShadowLayout orderSlOk;
    @NonNull
    public final com.lihang.ShadowLayout orderSlQrCodeRoot;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayType;

    /**
     * The fields are final and set only here. _localFieldCount tells the base class how many
     * observable fields a subclass will register.
     */
    public OrderActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView orderIvQrCode
        , com.lihang.ShadowLayout orderSlBack
        , com.lihang.ShadowLayout orderSlOk
        , com.lihang.ShadowLayout orderSlQrCodeRoot
        , TextView tvOk
        , TextView tvPayPrice
        , TextView tvPayType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderIvQrCode = orderIvQrCode;
        this.orderSlBack = orderSlBack;
        this.orderSlOk = orderSlOk;
        this.orderSlQrCodeRoot = orderSlQrCodeRoot;
        this.tvOk = tvOk;
        this.tvPayPrice = tvPayPrice;
        this.tvPayType = tvPayType;
    }

    @NonNull
    public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers don't have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root; root also supplies layout
        // parameters when it is not null.
        return ViewDataBinding.<OrderActivityPayResultBinding>inflateInternal(inflater, R.layout.order_activity_pay_result, root, attachToRoot, component);
    }



    @NonNull
    public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach give a detached view that gets no layout parameters from
        // a parent.
        return ViewDataBinding.<OrderActivityPayResultBinding>inflateInternal(inflater, R.layout.order_activity_pay_result, null, false, component);
    }



    public static OrderActivityPayResultBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static OrderActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to build for the view, so the cast holds only for a view
        // inflated from order_activity_pay_result.
        return (OrderActivityPayResultBinding)bind(component, view, R.layout.order_activity_pay_result);
    }

}
