/*
 * Holds the three card layouts of an address list item and the address model bound to it, with
 * static helpers that inflate R.layout.user_item_address_list or wrap a view already made from it.
 * Every inflate call ends in ViewDataBinding.inflateInternal and every bind call in the base bind,
 * with this layout id. The shorter overloads only add DataBindingUtil's default component. The
 * abstract setAddressDetail is where a subclass stores the model and refreshes the item.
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

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.AddressDetailModel;

public abstract class UserItemAddressListBinding extends ViewDataBinding {
    /**
     * The bound model, read by getAddressDetail and null until a model is set. It is public, so
     * writing it directly skips the refresh that setAddressDetail performs in the subclass.
     */
    @Bindable
    public AddressDetailModel addressDetail;
    @NonNull
    public final ShadowLayout normalLayoutBottom;
    @NonNull
    public final ShadowLayout normalLayoutTop;
    @NonNull
    public final ShadowLayout selectedLayout;

    /**
     * Subclasses pass the views by position: bottom layout, top layout, then selected layout. All
     * three are ShadowLayouts, so a swap would compile and wire the wrong view.
     */
    public UserItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout normalLayoutBottom, ShadowLayout normalLayoutTop,
                                      ShadowLayout selectedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalLayoutBottom = normalLayoutBottom;
        this.normalLayoutTop = normalLayoutTop;
        this.selectedLayout = selectedLayout;
    }

    public abstract void setAddressDetail(@Nullable AddressDetailModel addressDetail);

    @Nullable
    public AddressDetailModel getAddressDetail() {
        return addressDetail;
    }

    @NonNull
    public static UserItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null parent and no attachment, the root takes no layout parameters from a
        // container.
        return ViewDataBinding.<UserItemAddressListBinding>inflateInternal(inflater,
                R.layout.user_item_address_list, null, false, component);
    }

    @NonNull
    public static UserItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout parameters; attachToParent decides whether the root is
        // also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UserItemAddressListBinding>inflateInternal(inflater,
                R.layout.user_item_address_list, parent, attachToParent, component);
    }

    public static UserItemAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemAddressListBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // view must come from R.layout.user_item_address_list; the cast narrows the general
        // binding that the base bind returns.
        return (UserItemAddressListBinding) bind(component, view, R.layout.user_item_address_list);
    }
}
