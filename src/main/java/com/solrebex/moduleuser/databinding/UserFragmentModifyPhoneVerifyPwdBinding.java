/*
 * Gives typed access to the views of the user_fragment_modify_phone_verify_pwd layout, a
 * ShadowLayout and a TextView, and to the ModifyPhoneViewModel bound to them. Every inflate and
 * bind overload passes that one layout id to the library. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel and stores the model in mViewModel, which getViewModel returns.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel;

public abstract class UserFragmentModifyPhoneVerifyPwdBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout userSlVerifyPwd;
    @NonNull
    public final TextView tvVerifyPwd;
    /**
     * Written only by the subclass's setViewModel, so it is null until a model is set and readers
     * must handle null.
     */
    @Bindable
    public ModifyPhoneViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to track; the two views
     * arrive already found in the inflated tree.
     */
    public UserFragmentModifyPhoneVerifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout userSlVerifyPwd, TextView tvVerifyPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userSlVerifyPwd = userSlVerifyPwd;
        this.tvVerifyPwd = tvVerifyPwd;
    }

    /**
     * Inflates with an explicit binding component; the new views are added to root only when
     * attachToRoot is true, and root may be null.
     */
    @Deprecated
    @NonNull
    public static UserFragmentModifyPhoneVerifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentModifyPhoneVerifyPwdBinding>inflateInternal(inflater, R.layout.user_fragment_modify_phone_verify_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPhoneVerifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentModifyPhoneVerifyPwdBinding>inflateInternal(inflater, R.layout.user_fragment_modify_phone_verify_pwd, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating new views.
     */
    public static UserFragmentModifyPhoneVerifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentModifyPhoneVerifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserFragmentModifyPhoneVerifyPwdBinding) bind(component, view, R.layout.user_fragment_modify_phone_verify_pwd);
    }

    @NonNull
    public static UserFragmentModifyPhoneVerifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFragmentModifyPhoneVerifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

    @Nullable
    public ModifyPhoneViewModel getViewModel() {
        return mViewModel;
    }
}
