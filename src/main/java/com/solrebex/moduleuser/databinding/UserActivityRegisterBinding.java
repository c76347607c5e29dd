/*
 * Declares the views and the RegisterViewModel variable of the register screen's binding, together
 * with the static entry points that create it. inflate and inflateWithGroup pass the default
 * component to inflateWithGroupAndComponent, which inflates layout user_activity_register through
 * ViewDataBinding.inflateInternal. bind passes the default component to bindWithComponent, which
 * attaches to a view that already exists. The constructor only stores the references it is given.
 * A subclass implements setViewModel and keeps the views up to date.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The concrete subclass supplies the views, cast from its mapped bindings array, and implements
 * setViewModel.
 */
public abstract class UserActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final com.solrebex.moduleuser.widget.CountDownView userCountDown;
    @NonNull
    public final com.solrebex.libprovider.widget.ClearEditText userTvPhone;
    @NonNull
    public final com.solrebex.libprovider.widget.ClearEditText userTvPassword;
    @NonNull
    public final android.widget.EditText userTvCode;
    @NonNull
    public final android.widget.ImageView iconLogin1;
    @NonNull
    public final android.widget.ImageView iconLogin2;
    @NonNull
    public final android.widget.ImageView userIvClose;
    /**
     * Written by the subclass in setViewModel and returned as-is by getViewModel; null until a
     * view model is set.
     */
    @Bindable
    public com.solrebex.moduleuser.ui.register.RegisterViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView userIvProtocol;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.lihang.ShadowLayout userSlRegister;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewSubtitle;
    @NonNull
    public final android.widget.TextView textViewLabelPhone;
    @NonNull
    public final android.widget.TextView textViewLabelCode;
    @NonNull
    public final android.widget.TextView textViewLabelPassword;
    @NonNull
    public final android.widget.TextView userTvLoginNow;
    @NonNull
    public final android.widget.TextView userTvProtocol;
    @NonNull
    public final android.widget.TextView userTvRegister;
    @NonNull
    public final android.view.View divider;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. Many
     * parameters share a type, so an argument passed in the wrong order still compiles and binds
     * the wrong view.
     */
    public UserActivityRegisterBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , com.solrebex.moduleuser.widget.CountDownView userCountDown
        , com.solrebex.libprovider.widget.ClearEditText userTvPhone
        , com.solrebex.libprovider.widget.ClearEditText userTvPassword
        , android.widget.EditText userTvCode
        , android.widget.ImageView iconLogin1
        , android.widget.ImageView iconLogin2
        , android.widget.ImageView userIvClose
        , android.widget.ImageView userIvProtocol
        , android.widget.LinearLayout linearLayout
        , com.lihang.ShadowLayout userSlRegister
        , android.widget.TextView textViewTitle
        , android.widget.TextView textViewSubtitle
        , android.widget.TextView textViewLabelPhone
        , android.widget.TextView textViewLabelCode
        , android.widget.TextView textViewLabelPassword
        , android.widget.TextView userTvLoginNow
        , android.widget.TextView userTvProtocol
        , android.widget.TextView userTvRegister
        , android.view.View divider
    ) {
        // The super constructor has to run before the fields are assigned; it records the root and
        // the slot count used for LiveData registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.userCountDown = userCountDown;
        this.userTvPhone = userTvPhone;
        this.userTvPassword = userTvPassword;
        this.userTvCode = userTvCode;
        this.iconLogin1 = iconLogin1;
        this.iconLogin2 = iconLogin2;
        this.userIvClose = userIvClose;
        this.userIvProtocol = userIvProtocol;
        this.linearLayout = linearLayout;
        this.userSlRegister = userSlRegister;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewLabelPhone = textViewLabelPhone;
        this.textViewLabelCode = textViewLabelCode;
        this.textViewLabelPassword = textViewLabelPassword;
        this.userTvLoginNow = userTvLoginNow;
        this.userTvProtocol = userTvProtocol;
        this.userTvRegister = userTvRegister;
        this.divider = divider;
    }

    @Deprecated
    @NonNull
    public static UserActivityRegisterBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null container with attachToRoot false leaves the inflated root unattached; the caller
        // adds it to a parent.
        return inflateWithGroupAndComponent(inflater, null, false, component);
    }
    public static UserActivityRegisterBinding bind(@NonNull android.view.View root) {
        // Uses DataBindingUtil's default component, which can be null when none has been set.
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(@Nullable com.solrebex.moduleuser.ui.register.RegisterViewModel ViewModel);
    @NonNull
    public static UserActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Chain: inflate, then inflateWithComponent, then inflateWithGroupAndComponent with a null
        // container and attachToRoot false.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityRegisterBinding inflateWithGroup(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, container, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityRegisterBinding inflateWithGroupAndComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding that the framework creates for user_activity_register
        // is a UserActivityRegisterBinding; otherwise it throws ClassCastException.
        return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, com.solrebex.moduleuser.R.layout.user_activity_register, container, attachToRoot, component);
    }

    @Deprecated
    public static UserActivityRegisterBinding bindWithComponent(@NonNull android.view.View root, @Nullable Object component) {
        // Binds to a view already inflated from user_activity_register; the same cast rule applies
        // to the result.
        return (UserActivityRegisterBinding)bind(component, root, com.solrebex.moduleuser.R.layout.user_activity_register);
    }
    @Nullable
    public com.solrebex.moduleuser.ui.register.RegisterViewModel getViewModel() {
        return mViewModel;
    }
}
