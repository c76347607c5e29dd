/*
 * Declares the abstract binding for the area selection row: it holds the root FrameLayout and the
 * bound AddressAreaModel, and leaves setAreaModel to the concrete subclass. Every static inflate
 * and bind overload resolves to the user_item_select_area layout. The overloads without a
 * component argument pass DataBindingUtil's default component, and inflate(inflater) inflates with
 * no parent and without attaching.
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
import com.solrebex.moduleuser.model.AddressAreaModel;

public abstract class UserItemSelectAreaBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout rootLayout;


    /**
     * Read back through getAreaModel; the subclass setter assigns it before requesting a rebind.
     */
    @Bindable

    public AddressAreaModel mAreaModel;

    /**
     * The root FrameLayout arrives already resolved from the subclass's bindings array.
     */
    public UserItemSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setAreaModel(@Nullable AddressAreaModel AreaModel);

    @Nullable
    public AddressAreaModel getAreaModel() {
        return mAreaModel;
    }

    @NonNull
    public static UserItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemSelectAreaBinding>inflateInternal(inflater, R.layout.user_item_select_area, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemSelectAreaBinding>inflateInternal(inflater, R.layout.user_item_select_area, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds to an existing view; the cast assumes that view was inflated from
     * user_item_select_area.
     */
    public static UserItemSelectAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemSelectAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserItemSelectAreaBinding)bind(bindingComponent, view, R.layout.user_item_select_area);
    }
}
