/*
 * Declares the view fields and the bindable child item model for the living-item layout, plus
 * static factories that either inflate R.layout.common_item_living or attach to a root already
 * inflated from it. The model is stored in mChildItemModel and read back through
 * getChildItemModel. Writing it, observing it and scheduling the rebind are left to the concrete
 * subclass's setChildItemModel. Each non-deprecated factory forwards to a component-taking
 * variant, passing DataBindingUtil.getDefaultComponent().
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonLivingItemModel;

public abstract class CommonItemLivingBinding extends ViewDataBinding {

    /**
     * The subclass writes this in setChildItemModel before it requests a rebind, and
     * getChildItemModel returns it unchanged.
     */
    @Bindable
    public CommonLivingItemModel.CommonLivingChildItemModel mChildItemModel;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final com.lihang.ShadowLayout actionButtonShadow;
    @NonNull
    public final com.lihang.ShadowLayout rootShadowLayout;
    @NonNull
    public final android.widget.TextView teacherNameView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView firstTagView;
    @NonNull
    public final android.widget.TextView secondTagView;

    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve; the view
     * arguments come from the slots that the subclass's bindings array maps from the inflated
     * layout.
     */
    public CommonItemLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , com.lihang.ShadowLayout actionButtonShadow
        , com.lihang.ShadowLayout rootShadowLayout
        , android.widget.TextView teacherNameView
        , android.widget.TextView titleView
        , android.widget.TextView firstTagView
        , android.widget.TextView secondTagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.actionButtonShadow = actionButtonShadow;
        this.rootShadowLayout = rootShadowLayout;
        this.teacherNameView = teacherNameView;
        this.titleView = titleView;
        this.firstTagView = firstTagView;
        this.secondTagView = secondTagView;
    }
    /**
     * In the shown subclass this stores the model, observes it in slot 0 and schedules a rebind;
     * passing null binds every view from default null or 0 values.
     */
    public abstract void setChildItemModel(@Nullable com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel ChildItemModel);

    public @Nullable com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel getChildItemModel() {
        return mChildItemModel;
    }

    @Deprecated
    @NonNull
    public static CommonItemLivingBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // With no parent and attachToRoot false, LayoutInflater builds the tree without layout
        // params from any parent.
        return ViewDataBinding.<CommonItemLivingBinding>inflateInternal(
            inflater,
            R.layout.common_item_living,
            null,
            false, component
        );
    }

    public static CommonItemLivingBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemLivingBinding bindViewWithComponent(
        @NonNull View root,
        @Nullable Object component
    ) {
        // bind looks up the binding for this layout id on the given root; the cast assumes the
        // root was inflated from common_item_living.
        return (CommonItemLivingBinding)bind(component, root, R.layout.common_item_living);
    }

    @NonNull
    public static CommonItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemLivingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemLivingBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<CommonItemLivingBinding>inflateInternal(
            inflater,
            R.layout.common_item_living,
            root,
            attachToRoot, component
        );
    }

}
