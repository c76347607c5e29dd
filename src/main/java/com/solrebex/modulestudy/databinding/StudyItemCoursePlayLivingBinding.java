/*
 * Declares the typed handle for the live-course list item layout. It holds final references to the
 * layout's two ShadowLayouts and four TextViews, plus the bound StudyLivingChildItemModel. Static
 * factories either inflate study_item_course_play_living or bind an existing view of it. The
 * concrete subclass supplies setModel and copies model values into the views, so callers get an
 * instance through inflate or bind and then call setModel.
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

public abstract class StudyItemCoursePlayLivingBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout actionButtonShadowLayout;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final ShadowLayout shadowLayoutCover;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getModel and assigned in the subclass's setModel, so it stays null until a model is
   * set.
   */
  @Bindable
  public StudyLivingChildItemModel mModel;

  public StudyItemCoursePlayLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout actionButtonShadowLayout, ShadowLayout shadowLayoutCover, TextView startTimeText,
      TextView titleText, TextView statusText, TextView actionButtonText) {
    // The subclass casts the view arguments from its mapped view array before passing them in;
    // this constructor only stores them. _localFieldCount sizes the parent's table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonShadowLayout = actionButtonShadowLayout;
    this.shadowLayoutCover = shadowLayoutCover;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.actionButtonText = actionButtonText;
  }

  public abstract void setModel(@Nullable StudyLivingChildItemModel model);

  @Nullable
  public StudyLivingChildItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static StudyItemCoursePlayLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCoursePlayLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemCoursePlayLivingBinding>inflateInternal(inflater, R.layout.study_item_course_play_living, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemCoursePlayLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCoursePlayLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<StudyItemCoursePlayLivingBinding>inflateInternal(inflater, R.layout.study_item_course_play_living, null, false, component);
  }

  public static StudyItemCoursePlayLivingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from study_item_course_play_living instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemCoursePlayLivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyItemCoursePlayLivingBinding)bind(component, view, R.layout.study_item_course_play_living);
  }
}
