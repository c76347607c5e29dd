/*
 * Declares the view handles and the bindable model for the study_item_month_living_calendar
 * layout, plus the static entry points that inflate it or attach to an existing view. Every
 * inflate overload ends in inflateInternal with that layout id, and bind casts what
 * ViewDataBinding.bind returns. Callers therefore receive the concrete subclass mapped to this
 * layout, which supplies setModel.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.MonthLivingCalendarItemModel;

public abstract class StudyItemMonthLivingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Written only by the subclass's setModel; getModel returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  public MonthLivingCalendarItemModel model;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the two
   * views arrive already resolved.
   */
  public StudyItemMonthLivingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.shadowLayout = shadowLayout;
  }

  public abstract void setModel(@Nullable MonthLivingCalendarItemModel model);

  @Nullable
  public MonthLivingCalendarItemModel getModel() {
    return model;
  }

  /**
   * The short overloads supply DataBindingUtil's default component and delegate; with attachToRoot
   * true the inflated cell is added to root, as in LayoutInflater.
   */
  @NonNull
  public static StudyItemMonthLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemMonthLivingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemMonthLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemMonthLivingCalendarBinding>inflateInternal(inflater, R.layout.study_item_month_living_calendar, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the cell is inflated detached, so layout parameters
   * from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static StudyItemMonthLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemMonthLivingCalendarBinding>inflateInternal(inflater, R.layout.study_item_month_living_calendar, null, false, component);
  }

  /**
   * bind wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static StudyItemMonthLivingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemMonthLivingCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyItemMonthLivingCalendarBinding)bind(component, view, R.layout.study_item_month_living_calendar);
  }
}
