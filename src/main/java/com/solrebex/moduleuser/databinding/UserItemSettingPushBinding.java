/*
 * Declares the abstract binding for a push-setting row: it holds the root FrameLayout and the
 * bound SettingPushModel.SettingPushChildItemModel, and leaves setChildItemModel to a concrete
 * subclass. Every static inflate and bind overload resolves to the user_item_setting_push layout.
 * The overloads without a component argument pass DataBindingUtil's default component, and
 * inflate(inflater) inflates with no parent and without attaching.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.SettingPushModel;

public abstract class UserItemSettingPushBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout rootLayout;


    /**
     * Read back through getChildItemModel; it is meant to be assigned by the subclass's
     * setChildItemModel.
     */
    @Bindable

    public SettingPushModel.SettingPushChildItemModel mChildItemModel;

    /**
     * The root FrameLayout is passed in already resolved, and the local field count goes straight
     * to ViewDataBinding.
     */
    public UserItemSettingPushBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setChildItemModel(@Nullable SettingPushModel.SettingPushChildItemModel ChildItemModel);

    @Nullable
    public SettingPushModel.SettingPushChildItemModel getChildItemModel() {
        return mChildItemModel;
    }

    /**
     * Delegates to the four-argument overload with the default component, so inflation always
     * passes through inflateInternal with this layout id.
     */
    @NonNull
    public static UserItemSettingPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemSettingPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemSettingPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemSettingPushBinding>inflateInternal(inflater, R.layout.user_item_setting_push, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserItemSettingPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemSettingPushBinding>inflateInternal(inflater, R.layout.user_item_setting_push, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds to an existing view; the cast assumes that view was inflated from
     * user_item_setting_push.
     */
    public static UserItemSettingPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemSettingPushBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserItemSettingPushBinding)bind(bindingComponent, view, R.layout.user_item_setting_push);
    }
}
