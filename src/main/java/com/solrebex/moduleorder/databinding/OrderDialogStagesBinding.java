package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleorder.R;

/**
 * View holder for order_dialog_stages with one bindable variable, stage, the chosen number of
 * instalments (3, 6 or 12), whose option shows checked.
 */
public abstract class OrderDialogStagesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView orderImageview;
    @NonNull
    public final android.widget.ImageView orderIvClose;
    @NonNull
    public final android.widget.LinearLayout orderLlStages12;
    @NonNull
    public final android.widget.LinearLayout orderLlStages3;
    @NonNull
    public final android.widget.LinearLayout orderLlStages6;
    @NonNull
    public final com.lihang.ShadowLayout orderSlPayNow;
    @NonNull
    public final android.widget.TextView orderTextview10;
    @NonNull
    public final android.widget.TextView orderTextview11;
    @NonNull
    public final android.widget.TextView orderTextview12;
    @NonNull
    public final android.widget.TextView orderTextview13;
    @NonNull
    public final android.widget.TextView orderTextview14;
    @NonNull
    public final android.widget.TextView orderTextview15;
    @NonNull
    public final android.widget.TextView orderTvPrice;
    @NonNull
    public final android.widget.TextView orderTvStages12;
    @NonNull
    public final android.widget.TextView orderTvStages3;
    @NonNull
    public final android.widget.TextView orderTvStages6;
    /**
     * Null is allowed; then no option shows checked.
     */
    @Bindable
    protected ObservableInt stage;

    public OrderDialogStagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView orderImageview
        , android.widget.ImageView orderIvClose
        , android.widget.LinearLayout orderLlStages12
        , android.widget.LinearLayout orderLlStages3
        , android.widget.LinearLayout orderLlStages6
        , com.lihang.ShadowLayout orderSlPayNow
        , android.widget.TextView orderTextview10
        , android.widget.TextView orderTextview11
        , android.widget.TextView orderTextview12
        , android.widget.TextView orderTextview13
        , android.widget.TextView orderTextview14
        , android.widget.TextView orderTextview15
        , android.widget.TextView orderTvPrice
        , android.widget.TextView orderTvStages12
        , android.widget.TextView orderTvStages3
        , android.widget.TextView orderTvStages6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderImageview = orderImageview;
        this.orderIvClose = orderIvClose;
        this.orderLlStages12 = orderLlStages12;
        this.orderLlStages3 = orderLlStages3;
        this.orderLlStages6 = orderLlStages6;
        this.orderSlPayNow = orderSlPayNow;
        this.orderTextview10 = orderTextview10;
        this.orderTextview11 = orderTextview11;
        this.orderTextview12 = orderTextview12;
        this.orderTextview13 = orderTextview13;
        this.orderTextview14 = orderTextview14;
        this.orderTextview15 = orderTextview15;
        this.orderTvPrice = orderTvPrice;
        this.orderTvStages12 = orderTvStages12;
        this.orderTvStages3 = orderTvStages3;
        this.orderTvStages6 = orderTvStages6;
    }

    public abstract void setStage(@Nullable ObservableInt stage);

    @Nullable
    public ObservableInt getStage() {
        return stage;
    }

    @NonNull
    public static OrderDialogStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderDialogStagesBinding>inflateInternal(inflater, R.layout.order_dialog_stages, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDialogStagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderDialogStagesBinding>inflateInternal(inflater, R.layout.order_dialog_stages, null, false, component);
    }

    public static OrderDialogStagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogStagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderDialogStagesBinding)bind(component, view, R.layout.order_dialog_stages);
    }
}
