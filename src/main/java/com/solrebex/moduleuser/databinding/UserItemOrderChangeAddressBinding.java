/*
 * Declares the abstract binding for the order change-address row: it holds the root and
 * modify-address ShadowLayout views plus the bound AddressDetailModel, and leaves setAddressDetail
 * to the concrete subclass. Every static inflate and bind overload resolves to the
 * user_item_order_change_address layout. The overloads without a component argument pass
 * DataBindingUtil's default component, and inflate(inflater) inflates with no parent and without
 * attaching.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.AddressDetailModel;

public abstract class UserItemOrderChangeAddressBinding extends ViewDataBinding {

    @NonNull

    public final com.lihang.ShadowLayout rootLayout;

    @NonNull

    public final com.lihang.ShadowLayout modifyAddressLayout;


    /**
     * Read back through getAddressDetail; the subclass setter assigns it before it schedules a
     * rebind.
     */
    @Bindable

    public AddressDetailModel mAddressDetail;

    /**
     * Receives views the subclass has already taken from its bindings array, and passes the local
     * field count through to ViewDataBinding.
     */
    public UserItemOrderChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lihang.ShadowLayout rootLayout, com.lihang.ShadowLayout modifyAddressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.modifyAddressLayout = modifyAddressLayout;
    }

    public abstract void setAddressDetail(@Nullable AddressDetailModel AddressDetail);

    @Nullable
    public AddressDetailModel getAddressDetail() {
        return mAddressDetail;
    }

    @NonNull
    public static UserItemOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component, so all inflation
        // paths meet at inflateInternal.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemOrderChangeAddressBinding>inflateInternal(inflater, R.layout.user_item_order_change_address, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserItemOrderChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemOrderChangeAddressBinding>inflateInternal(inflater, R.layout.user_item_order_change_address, parent, attachToParent, bindingComponent);
    }

    /**
     * Attaches to a view that is already inflated; the cast assumes the view came from the
     * user_item_order_change_address layout.
     */
    public static UserItemOrderChangeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemOrderChangeAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserItemOrderChangeAddressBinding)bind(bindingComponent, view, R.layout.user_item_order_change_address);
    }
}
