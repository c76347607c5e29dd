/*
 * Exposes the ShadowLayout and TextView of the user_fragment_modify_pwd_commit layout, along with
 * the ModifyPwdViewModel bound to them. Each inflate and bind overload hands that one layout id to
 * the library. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and keeps the model
 * in mViewModel, which getViewModel returns as is.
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

public abstract class UserFragmentModifyPwdCommitBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout userSlCommit;
    @NonNull
    public final TextView tvCommit;
    /**
     * Null until setViewModel is called, and null again if null is passed to it.
     */
    @Bindable
    public ModifyPwdViewModel mViewModel;

    /**
     * Receives the two views already found in the inflated tree; the count sets how many
     * observable slots the base class tracks.
     */
    public UserFragmentModifyPwdCommitBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout userSlCommit, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userSlCommit = userSlCommit;
        this.tvCommit = tvCommit;
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPwdCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentModifyPwdCommitBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pwd_commit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @Deprecated
    @NonNull
    public static UserFragmentModifyPwdCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentModifyPwdCommitBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pwd_commit, null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    public static UserFragmentModifyPwdCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentModifyPwdCommitBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserFragmentModifyPwdCommitBinding) bind(component, view, R.layout.user_fragment_modify_pwd_commit);
    }

    @NonNull
    public static UserFragmentModifyPwdCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFragmentModifyPwdCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations also mark the model dirty and request a rebind, so the views pick up the new
     * model's data.
     */
    public abstract void setViewModel(@Nullable ModifyPwdViewModel viewModel);

    @Nullable
    public ModifyPwdViewModel getViewModel() {
        return mViewModel;
    }
}
