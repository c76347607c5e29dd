/*
 * Exposes the CountDownView, ShadowLayout and TextView of the
 * user_fragment_modify_pwd_verify_phone layout, together with the ModifyPwdViewModel bound to
 * them. All inflate and bind overloads use that one layout id. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and those that take one are marked deprecated. A
 * concrete subclass implements setViewModel and stores the model in mViewModel, which getViewModel
 * returns.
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
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel;
import com.solrebex.moduleuser.widget.CountDownView;

public abstract class UserFragmentModifyPwdVerifyPhoneBinding extends ViewDataBinding {

    /**
     * Found in the inflated tree before construction and final, so it refers to the same view for
     * the binding's whole lifetime.
     */
    @NonNull
    public final CountDownView userCdvSendVerifyCode;
    @NonNull
    public final ShadowLayout userSlVerifyPhone;
    @NonNull
    public final TextView tvVerifyPhone;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    public ModifyPwdViewModel mViewModel;

    /**
     * The three views arrive in the same order as the fields; the count sets how many observable
     * slots the base class tracks.
     */
    public UserFragmentModifyPwdVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownView userCdvSendVerifyCode, ShadowLayout userSlVerifyPhone, TextView tvVerifyPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userCdvSendVerifyCode = userCdvSendVerifyCode;
        this.userSlVerifyPhone = userSlVerifyPhone;
        this.tvVerifyPhone = tvVerifyPhone;
    }

    /**
     * Adds the inflated views to root only when attachToRoot is true; root may be null.
     */
    @Deprecated
    @NonNull
    public static UserFragmentModifyPwdVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentModifyPwdVerifyPhoneBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pwd_verify_phone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPwdVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentModifyPwdVerifyPhoneBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pwd_verify_phone, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating new views.
     */
    public static UserFragmentModifyPwdVerifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentModifyPwdVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserFragmentModifyPwdVerifyPhoneBinding) bind(component, view, R.layout.user_fragment_modify_pwd_verify_phone);
    }

    @NonNull
    public static UserFragmentModifyPwdVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFragmentModifyPwdVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the model in mViewModel so that getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable ModifyPwdViewModel viewModel);

    @Nullable
    public ModifyPwdViewModel getViewModel() {
        return mViewModel;
    }
}
