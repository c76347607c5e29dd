/*
 * Declares the binding type for the study-card row layout; it exposes no view fields, only the
 * bindable item read through getItem. Its static factories inflate or bind
 * R.layout.user_item_study_card. The overloads without a component argument supply the default
 * binding component and forward to the deprecated ones, which call ViewDataBinding.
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

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.StudyCardModel;

public abstract class UserItemStudyCardBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setItemModel and read by its executeBindings.
   */
  @Bindable
  public StudyCardModel.StudyCardItemModel mItem;

  /**
   * Takes no view arguments, so no child view can be reached through this type.
   */
  public UserItemStudyCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable StudyCardModel.StudyCardItemModel ItemModel);

  @Nullable
  public StudyCardModel.StudyCardItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemStudyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent; attachToRoot decides whether the inflated card is added to
    // root.
    return ViewDataBinding.<UserItemStudyCardBinding>inflateInternal(inflater, R.layout.user_item_study_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserItemStudyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_study_card, null, false, component);
  }

  public static UserItemStudyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemStudyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one.
    return (UserItemStudyCardBinding)ViewDataBinding.bind(component, view, R.layout.user_item_study_card);
  }
}
