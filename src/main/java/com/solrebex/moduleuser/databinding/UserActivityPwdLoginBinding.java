/*
 * Abstract binding for the password sign-in layout, holding a final field for each view with an id
 * plus the public LoginViewModel variable. Instances come from the static inflate and bind
 * methods, which ask the data binding runtime for the Impl registered under
 * R.layout.user_activity_pwd_login. That Impl finds the views and passes them to this constructor.
 * The abstract setViewModel is implemented in the Impl, and getViewModel returns whatever
 * mViewModel holds.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.ClearEditText;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.login.LoginViewModel;

/**
 * Binding base for user_activity_pwd_login (password sign-in); the Impl binds phone, password and
 * the protocol icon to the LoginViewModel.
 */
public abstract class UserActivityPwdLoginBinding extends ViewDataBinding {
  /**
   * Same LoginViewModel type that the SMS login binding uses.
   */
  @Bindable
  public LoginViewModel mViewModel;

  @NonNull
  public final ClearEditText userEtPhone;

  @NonNull
  public final ClearEditText userEtPwd;

  @NonNull
  public final ImageView userImageview;

  @NonNull
  public final ImageView userImageview2;

  @NonNull
  public final ImageView userIvClose;

  @NonNull
  public final ImageView userIvLoginQq;

  @NonNull
  public final ImageView userIvLoginWx;

  @NonNull
  public final ImageView userIvProtocol;

  @NonNull
  public final LinearLayout userLinearlayout;

  @NonNull
  public final LinearLayout userLinearlayout1;

  @NonNull
  public final ShadowLayout userSlLogin;

  @NonNull
  public final TextView userTextview;

  @NonNull
  public final TextView userTextview2;

  @NonNull
  public final TextView userTextview3;

  @NonNull
  public final TextView userTextview4;

  @NonNull
  public final TextView userTextview5;

  @NonNull
  public final TextView userTvFindPwd;

  @NonNull
  public final TextView userTvLogin;

  @NonNull
  public final TextView userTvProtocol;

  @NonNull
  public final TextView userTvRegisterNow;

  @NonNull
  public final TextView userTvVerifyLogin;

  /**
   * Assigns twenty-one views in parameter order. With ten TextView and six ImageView parameters, a
   * swapped pair of arguments of one type would compile and mix up the fields.
   */
  public UserActivityPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText userEtPhone, ClearEditText userEtPwd, ImageView userImageview, ImageView userImageview2, ImageView userIvClose, ImageView userIvLoginQq, ImageView userIvLoginWx, ImageView userIvProtocol, LinearLayout userLinearlayout, LinearLayout userLinearlayout1, ShadowLayout userSlLogin, TextView userTextview, TextView userTextview2, TextView userTextview3, TextView userTextview4, TextView userTextview5, TextView userTvFindPwd, TextView userTvLogin, TextView userTvProtocol, TextView userTvRegisterNow, TextView userTvVerifyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userEtPhone = userEtPhone;
    this.userEtPwd = userEtPwd;
    this.userImageview = userImageview;
    this.userImageview2 = userImageview2;
    this.userIvClose = userIvClose;
    this.userIvLoginQq = userIvLoginQq;
    this.userIvLoginWx = userIvLoginWx;
    this.userIvProtocol = userIvProtocol;
    this.userLinearlayout = userLinearlayout;
    this.userLinearlayout1 = userLinearlayout1;
    this.userSlLogin = userSlLogin;
    this.userTextview = userTextview;
    this.userTextview2 = userTextview2;
    this.userTextview3 = userTextview3;
    this.userTextview4 = userTextview4;
    this.userTextview5 = userTextview5;
    this.userTvFindPwd = userTvFindPwd;
    this.userTvLogin = userTvLogin;
    this.userTvProtocol = userTvProtocol;
    this.userTvRegisterNow = userTvRegisterNow;
    this.userTvVerifyLogin = userTvVerifyLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Null until setViewModel or a direct write gives it a value.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, exactly like the three-argument form called
   * with null and false.
   */
  @NonNull
  public static UserActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.user_activity_pwd_login and returns its binding, typed to
    // this class and built with the default component.
    return ViewDataBinding.<UserActivityPwdLoginBinding>inflateInternal(inflater, R.layout.user_activity_pwd_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Example: passing the root of the SMS login screen fails, because its tag
   * layout/user_activity_phone_login_0 does not equal layout/user_activity_pwd_login_0 in the
   * mapper's check, which then throws IllegalArgumentException.
   */
  public static UserActivityPwdLoginBinding bind(@NonNull View view) {
    return (UserActivityPwdLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_pwd_login);
  }
}
