/*
 * Holds the views of an agreement list item, two shadow layouts and a check icon, plus the
 * agreement entry bound to it. Static helpers inflate R.layout.user_item_agreement or wrap a view
 * built from it. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through the base bind, each short form supplying DataBindingUtil's default component.
 * Showing a new entry goes through the abstract setAgreementItem, which a subclass implements.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.AgreementModel;

public abstract class UserItemAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout agreementLayout;
    /**
     * The bound entry, returned by getAgreementItem and null until set. It is public, so a direct
     * write skips whatever refresh setAgreementItem performs.
     */
    @Bindable
    public AgreementModel.AgreementItemModel agreementItem;
    @NonNull
    public final ShadowLayout agreementCardLayout;
    @NonNull
    public final ImageView checkIcon;

    /**
     * Parameter order is checkIcon, agreementLayout, agreementCardLayout, which differs from the
     * field order. Subclasses pass the views by position, and swapping the two ShadowLayout
     * arguments would compile but wire the wrong views.
     */
    public UserItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, ShadowLayout agreementLayout,
                                    ShadowLayout agreementCardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLayout = agreementLayout;
        this.agreementCardLayout = agreementCardLayout;
        this.checkIcon = checkIcon;
    }

    /**
     * Subclasses store the entry here; a null entry is accepted.
     */
    public abstract void setAgreementItem(@Nullable AgreementModel.AgreementItemModel agreementItem);

    @Nullable
    public AgreementModel.AgreementItemModel getAgreementItem() {
        return agreementItem;
    }

    @NonNull
    public static UserItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<UserItemAgreementBinding>inflateInternal(inflater,
                R.layout.user_item_agreement, null, false, component);
    }

    @NonNull
    public static UserItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout parameters; attachToParent decides whether the new
        // root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UserItemAgreementBinding>inflateInternal(inflater,
                R.layout.user_item_agreement, parent, attachToParent, component);
    }

    public static UserItemAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemAgreementBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // view must come from R.layout.user_item_agreement; the cast narrows the general binding
        // that the base bind returns.
        return (UserItemAgreementBinding) bind(component, view, R.layout.user_item_agreement);
    }
}
