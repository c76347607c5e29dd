/*
 * Declares the typed binding for the user_activity_study_card_exchange layout: it exposes the
 * exchange button as a field and holds a StudyCardViewModel that the layout reads. The bind and
 * inflate overloads all pass this layout id to ViewDataBinding.bind or inflateInternal, use
 * DataBindingUtil's default component when none is given, and cast the result. Setting the view
 * model is left to the subclass, which stores it and schedules the rebind.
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

import com.solrebex.libcommonres.widget.CommonCommitButton;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.study_card.StudyCardViewModel;

public abstract class UserActivityStudyCardExchangeBinding extends ViewDataBinding {
  @Bindable
  public StudyCardViewModel mViewModel;

  @NonNull
  public final CommonCommitButton userCcbExchange;

  /**
   * Only the button is passed up; the layout's other views are held by the subclass.
   */
  public UserActivityStudyCardExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCommitButton userCcbExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCcbExchange = userCcbExchange;
  }

  @Deprecated
  @NonNull
  public static UserActivityStudyCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityStudyCardExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_study_card_exchange, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast fails.
   */
  public static UserActivityStudyCardExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityStudyCardExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityStudyCardExchangeBinding)bind(component, view, R.layout.user_activity_study_card_exchange);
  }

  @NonNull
  public static UserActivityStudyCardExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityStudyCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent) {
    return inflate(inflater, _dummyParent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityStudyCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent, @Nullable Object component) {
    return (UserActivityStudyCardExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_study_card_exchange, _dummyParent, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable StudyCardViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none was set.
   */
  @Nullable
  public StudyCardViewModel getViewModel() {
    return mViewModel;
  }
}
