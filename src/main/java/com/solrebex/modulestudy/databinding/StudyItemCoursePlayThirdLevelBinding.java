/*
 * Declares the typed handle for the third-level course-play item layout. It holds final references
 * to two ImageViews, a ProgressBar, three ShadowLayouts, a Space and three TextViews, plus a
 * bindable CoursePlayThirdModel. Static factories either inflate
 * study_item_course_play_third_level or bind an existing view of it. setModel is left to a
 * subclass, which decides how the model's values reach the views.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.CoursePlayThirdModel;

public abstract class StudyItemCoursePlayThirdLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShadowLayout shadowLayoutPrimary;

  @NonNull
  public final ShadowLayout shadowLayoutSecondary;

  @NonNull
  public final ShadowLayout shadowLayoutTertiary;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned by the subclass's setModel and read back by getModel. It is marked bindable so
   * property-change notifications can refer to it.
   */
  @Bindable
  public CoursePlayThirdModel mModel;

  public StudyItemCoursePlayThirdLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView iconImage, ProgressBar progressBar,
      ShadowLayout shadowLayoutPrimary, ShadowLayout shadowLayoutSecondary,
      ShadowLayout shadowLayoutTertiary, Space spacer, TextView titleText, TextView subtitleText,
      TextView durationText) {
    // Only stores the ten view references passed by the subclass. Their order in this parameter
    // list differs from the field declaration order, so callers must pass them positionally as
    // listed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.shadowLayoutPrimary = shadowLayoutPrimary;
    this.shadowLayoutSecondary = shadowLayoutSecondary;
    this.shadowLayoutTertiary = shadowLayoutTertiary;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }

  public abstract void setModel(@Nullable CoursePlayThirdModel model);

  @Nullable
  public CoursePlayThirdModel getModel() {
    return mModel;
  }

  @NonNull
  public static StudyItemCoursePlayThirdLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default DataBindingComponent; with attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCoursePlayThirdLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemCoursePlayThirdLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_third_level, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemCoursePlayThirdLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCoursePlayThirdLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<StudyItemCoursePlayThirdLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_third_level, null, false, component);
  }

  public static StudyItemCoursePlayThirdLevelBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout in a binding instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemCoursePlayThirdLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind returns a general binding, so the result is cast to this type.
    return (StudyItemCoursePlayThirdLevelBinding)bind(component, view, R.layout.study_item_course_play_third_level);
  }
}
