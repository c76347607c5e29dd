/*
 * Abstract binding for the live-lesson calendar row. It holds the four views a subclass
 * constructor passes in, the @Bindable model field that getModel returns, and static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * study_item_study_home_living_calendar layout. Both bind overloads bind an existing view to that
 * layout and cast the result to this type. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.solrebex.modulestudy.databinding;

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
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.StudyLivingChildItemModel;

public abstract class StudyItemStudyHomeLivingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final ShadowLayout shadowBackground;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @Bindable
  public StudyLivingChildItemModel mModel;

  public StudyItemStudyHomeLivingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowContainer, ShadowLayout shadowBackground,
      TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowContainer = shadowContainer;
    this.shadowBackground = shadowBackground;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  /**
   * StudyItemStudyHomeLivingCalendarBindingImpl implements this by storing the model, setting
   * dirty bit 0x2 and requesting a rebind.
   */
  public abstract void setModel(@Nullable StudyLivingChildItemModel model);

  @Nullable
  public StudyLivingChildItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static StudyItemStudyHomeLivingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemStudyHomeLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root, and attachToParent decides whether the
    // root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemStudyHomeLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StudyItemStudyHomeLivingCalendarBinding>inflateInternal(inflater, R.layout.study_item_study_home_living_calendar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StudyItemStudyHomeLivingCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a container until
    // it is added somewhere.
    return ViewDataBinding.<StudyItemStudyHomeLivingCalendarBinding>inflateInternal(inflater, R.layout.study_item_study_home_living_calendar, null, false, component);
  }

  public static StudyItemStudyHomeLivingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemStudyHomeLivingCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is of this class.
    return (StudyItemStudyHomeLivingCalendarBinding)bind(component, view, R.layout.study_item_study_home_living_calendar);
  }
}
