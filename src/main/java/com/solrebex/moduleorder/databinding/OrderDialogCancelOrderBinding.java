/*
 * Holds the cancel-order dialog's close icon and its two shadow buttons, and gives static ways to
 * inflate or bind that layout. Each overload without a component argument gets DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.order_dialog_cancel_order. The
 * constructor only stores the three views; the concrete subclass chooses them from its slot array.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleorder.R;

public abstract class OrderDialogCancelOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView orderIvClose;
    @NonNull
    public final com.lihang.ShadowLayout orderSlCancel;
    @NonNull
    public final com.lihang.ShadowLayout orderSlPay;

    /**
     * The three fields are final and set once here from views the subclass supplies.
     */
    public OrderDialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView orderIvClose
        , com.lihang.ShadowLayout orderSlCancel
        , com.lihang.ShadowLayout orderSlPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderIvClose = orderIvClose;
        this.orderSlCancel = orderSlCancel;
        this.orderSlPay = orderSlPay;
    }

    @NonNull
    public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a root that is not null also
        // supplies layout parameters.
        return ViewDataBinding.<OrderDialogCancelOrderBinding>inflateInternal(inflater, R.layout.order_dialog_cancel_order, root, attachToRoot, component);
    }



    @NonNull
    public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach give a detached dialog view.
        return ViewDataBinding.<OrderDialogCancelOrderBinding>inflateInternal(inflater, R.layout.order_dialog_cancel_order, null, false, component);
    }



    public static OrderDialogCancelOrderBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static OrderDialogCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, and the cast holds only for views from
        // order_dialog_cancel_order.
        return (OrderDialogCancelOrderBinding)bind(component, view, R.layout.order_dialog_cancel_order);
    }

}
