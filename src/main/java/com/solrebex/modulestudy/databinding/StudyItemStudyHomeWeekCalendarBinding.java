/*
 * Abstract binding for the week-calendar row. It holds the shadowContainer view that a subclass
 * constructor passes in, the @Bindable StudyHomeWeekCalendarItemModel that getModel returns, and
 * static factories. Every inflate overload reaches ViewDataBinding.inflateInternal with the
 * study_item_study_home_week_calendar layout. Both bind overloads bind an existing view to that
 * layout and cast the result to this type, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.StudyHomeWeekCalendarItemModel;

public abstract class StudyItemStudyHomeWeekCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowContainer;

  @Bindable
  public StudyHomeWeekCalendarItemModel mModel;

  public StudyItemStudyHomeWeekCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowContainer = shadowContainer;
  }

  /**
   * A concrete subclass supplies storing the model and scheduling the rebind.
   */
  public abstract void setModel(@Nullable StudyHomeWeekCalendarItemModel model);

  @Nullable
  public StudyHomeWeekCalendarItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static StudyItemStudyHomeWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemStudyHomeWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root, and attachToParent decides whether the
    // root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemStudyHomeWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StudyItemStudyHomeWeekCalendarBinding>inflateInternal(inflater, R.layout.study_item_study_home_week_calendar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StudyItemStudyHomeWeekCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a container until
    // it is added somewhere.
    return ViewDataBinding.<StudyItemStudyHomeWeekCalendarBinding>inflateInternal(inflater, R.layout.study_item_study_home_week_calendar, null, false, component);
  }

  public static StudyItemStudyHomeWeekCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemStudyHomeWeekCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is of this class.
    return (StudyItemStudyHomeWeekCalendarBinding)bind(component, view, R.layout.study_item_study_home_week_calendar);
  }
}
