package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleorder.R;

/**
 * Holds the pay-type dialog's three payment-option frames, close icon, pay-now button and price
 * text, plus the bindable payType variable, and gives static inflate and bind entry points. Each
 * overload without a component gets DataBindingUtil's default component and forwards to the
 * deprecated overload, which calls inflateInternal or bind with R.layout.order_dialog_pay_type.
 * The constructor stores only the views. payType is set through the abstract setPayType so the
 * subclass can register it for change tracking before it is read back through getPayType.
 */
public abstract class OrderDialogPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout orderFlPayAli;
    @NonNull
    public final android.widget.FrameLayout orderFlPayAliFq;
    @NonNull
    public final android.widget.FrameLayout orderFlPayWechat;
    @NonNull
    public final android.widget.ImageView orderIvClose;
    @NonNull
    public final com.lihang.ShadowLayout orderSlPayNow;
    @NonNull
    public final TextView tvPrice;
    /**
     * Holds the observable payment-type string that the subclass compares against to decide which
     * option shows as checked. It is only assigned in the subclass setter.
     */
    @Bindable
    public ObservableField<String> mPayType;
    /**
     * The views are final and come from the subclass's slot array. _localFieldCount is how many
     * observable fields the subclass will watch.
     */
    public OrderDialogPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout orderFlPayAli
        , android.widget.FrameLayout orderFlPayAliFq
        , android.widget.FrameLayout orderFlPayWechat
        , android.widget.ImageView orderIvClose
        , com.lihang.ShadowLayout orderSlPayNow
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderFlPayAli = orderFlPayAli;
        this.orderFlPayAliFq = orderFlPayAliFq;
        this.orderFlPayWechat = orderFlPayWechat;
        this.orderIvClose = orderIvClose;
        this.orderSlPayNow = orderSlPayNow;
        this.tvPrice = tvPrice;
    }

    /**
     * Abstract so the implementation can move its change observer to the new field and schedule a
     * rebind when the field is replaced.
     */
    public abstract void setPayType(@Nullable ObservableField<String> PayType);
    @Nullable
    public ObservableField<String> getPayType() {
        // Returns the current field, which is null until setPayType has been called.
        return mPayType;
    }

    @NonNull
    public static OrderDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static OrderDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; root also supplies layout parameters
        // when it is not null.
        return ViewDataBinding.<OrderDialogPayTypeBinding>inflateInternal(inflater, R.layout.order_dialog_pay_type, root, attachToRoot, component);
    }



    @NonNull
    public static OrderDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static OrderDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach give a detached dialog view.
        return ViewDataBinding.<OrderDialogPayTypeBinding>inflateInternal(inflater, R.layout.order_dialog_pay_type, null, false, component);
    }



    public static OrderDialogPayTypeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static OrderDialogPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only for views from
        // order_dialog_pay_type.
        return (OrderDialogPayTypeBinding)bind(component, view, R.layout.order_dialog_pay_type);
    }

}
