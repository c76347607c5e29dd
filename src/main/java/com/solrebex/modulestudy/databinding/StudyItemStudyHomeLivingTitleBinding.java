/*
 * Abstract binding for a section-title row. It keeps one @Bindable String that getTitle returns,
 * declares no view fields and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the study_item_study_home_living_title layout. Each bind
 * overload binds an existing view to that layout and casts the result to this type, and overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.solrebex.modulestudy.R;

public abstract class StudyItemStudyHomeLivingTitleBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  public StudyItemStudyHomeLivingTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the string, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static StudyItemStudyHomeLivingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemStudyHomeLivingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent, which also supplies its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemStudyHomeLivingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StudyItemStudyHomeLivingTitleBinding>inflateInternal(inflater, R.layout.study_item_study_home_living_title, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StudyItemStudyHomeLivingTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudyItemStudyHomeLivingTitleBinding>inflateInternal(inflater, R.layout.study_item_study_home_living_title, null, false, component);
  }

  public static StudyItemStudyHomeLivingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemStudyHomeLivingTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is of this class.
    return (StudyItemStudyHomeLivingTitleBinding)bind(component, view, R.layout.study_item_study_home_living_title);
  }
}
