/*
 * Declares the view handles and the bindable view model for the perfect-user-info layout. The
 * views are a head ImageView and an ImageFilterView, four JbsdEditText inputs, a ShadowLayout
 * commit button, six label TextViews, a commit TextView and an exam-season TextView, alongside a
 * PerfectUserInfoViewModel field. Static inflate and bind helpers load or attach
 * R.layout.user_activity_perfect_user_info. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract for the concrete binding,
 * while getViewModel returns the stored field.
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
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel;

public abstract class UserActivityPerfectUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userIvHead;

  @NonNull
  public final ImageFilterView headImage;

  @NonNull
  public final JbsdEditText firstInput;

  @NonNull
  public final JbsdEditText secondInput;

  @NonNull
  public final JbsdEditText thirdInput;

  @NonNull
  public final JbsdEditText fourthInput;

  @NonNull
  public final ShadowLayout userSlCommit;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView userTvExamSeason;

  @Bindable
  public PerfectUserInfoViewModel mViewModel;

  /**
   * Parameters arrive in the order in which the concrete binding casts its bindings array, so
   * adding or reordering a view means changing both sides.
   */
  public UserActivityPerfectUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView userIvHead, ImageFilterView headImage,
      JbsdEditText firstInput, JbsdEditText secondInput, JbsdEditText thirdInput,
      JbsdEditText fourthInput, ShadowLayout userSlCommit, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView commitText, TextView userTvExamSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userIvHead = userIvHead;
    this.headImage = headImage;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.userSlCommit = userSlCommit;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.commitText = commitText;
    this.userTvExamSeason = userTvExamSeason;
  }

  @NonNull
  public static UserActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow the usual LayoutInflater meaning. This overload only adds the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the same layout id to inflateInternal and differ only
    // in parent and attach handling.
    return ViewDataBinding.<UserActivityPerfectUserInfoBinding>inflateInternal(inflater, R.layout.user_activity_perfect_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityPerfectUserInfoBinding>inflateInternal(inflater, R.layout.user_activity_perfect_user_info, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout instead of inflating a new one.
   */
  public static UserActivityPerfectUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPerfectUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityPerfectUserInfoBinding)bind(component, view, R.layout.user_activity_perfect_user_info);
  }

  /**
   * Declared here so callers can set the model through the base type. Storing it and refreshing
   * the views is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable PerfectUserInfoViewModel viewModel);

  @Nullable
  public PerfectUserInfoViewModel getViewModel() {
    // Returns the last stored model, or null when none has been set.
    return mViewModel;
  }
}
