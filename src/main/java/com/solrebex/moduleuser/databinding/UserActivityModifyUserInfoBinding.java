/*
 * Exposes the views of the modify-user-info layout, including two image views, four JbsdEditText
 * fields, a ShadowLayout and several TextViews, together with a ModifyUserInfoViewModel variable.
 * It also creates bindings for that layout. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the variants that hand
 * user_activity_modify_user_info to ViewDataBinding. Storing the model and any binding work are
 * left to the concrete subclass behind setViewModel, so callers set the model after creating the
 * binding.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel;

public abstract class UserActivityModifyUserInfoBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel returns it as it is.
   */
  @Bindable
  public ModifyUserInfoViewModel mViewModel;

  @NonNull
  public final ImageView userIvHead;

  @NonNull
  public final ImageFilterView userAvatarTest;

  @NonNull
  public final JbsdEditText userNickname;

  @NonNull
  public final JbsdEditText userTextview12;

  @NonNull
  public final JbsdEditText userTextview13;

  @NonNull
  public final JbsdEditText userTextview19;

  @NonNull
  public final ShadowLayout userSlCommit;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView userTvExamSeason;

  /**
   * The views arrive already located by the subclass, which also chooses the local field count,
   * the number of observable slots ViewDataBinding tracks.
   */
  public UserActivityModifyUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView userIvHead, ImageFilterView userAvatarTest,
      JbsdEditText userNickname, JbsdEditText userTextview12, JbsdEditText userTextview13,
      JbsdEditText userTextview19, ShadowLayout userSlCommit, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView userTvExamSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userIvHead = userIvHead;
    this.userAvatarTest = userAvatarTest;
    this.userNickname = userNickname;
    this.userTextview12 = userTextview12;
    this.userTextview13 = userTextview13;
    this.userTextview19 = userTextview19;
    this.userSlCommit = userSlCommit;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.userTvExamSeason = userTvExamSeason;
  }

  /**
   * Abstract: storing the model and scheduling a rebind fall to the concrete binding.
   */
  public abstract void setViewModel(@Nullable ModifyUserInfoViewModel viewModel);

  @Nullable
  public ModifyUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params from a
    // container are not applied.
    return ViewDataBinding.<UserActivityModifyUserInfoBinding>inflateInternal(inflater, R.layout.user_activity_modify_user_info, null, false, component);
  }

  @NonNull
  public static UserActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when not null, supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<UserActivityModifyUserInfoBinding>inflateInternal(inflater, R.layout.user_activity_modify_user_info, root, attachToRoot, component);
  }

  public static UserActivityModifyUserInfoBinding bind(@NonNull View view) {
    // Uses the default component, so callers of this overload do not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityModifyUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that is already inflated; the cast assumes the view came from
    // this layout.
    return (UserActivityModifyUserInfoBinding)bind(component, view, R.layout.user_activity_modify_user_info);
  }
}
