/*
 * Declares the binding for the study_item_course_detail_course_other_level layout, exposing its
 * ShadowLayout and name TextView together with a bindable CommonCourseSyllabusItemModel. The
 * concrete subclass applies the model's values to the row. Each static factory inflates or binds
 * that one layout through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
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
import com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel;
import com.solrebex.modulestudy.R;

public abstract class StudyItemCourseDetailCourseOtherLevelBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Public and read back by getModel, but the rebind flags are raised when the value is changed
   * through setModel.
   */
  @Bindable
  public CommonCourseSyllabusItemModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass may register;
   * both view fields are final after this.
   */
  public StudyItemCourseDetailCourseOtherLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.nameText = nameText;
  }

  /**
   * attachToParent true adds the row to parent; false uses parent only for layout params.
   */
  @Deprecated
  @NonNull
  public static StudyItemCourseDetailCourseOtherLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemCourseDetailCourseOtherLevelBinding>inflateInternal(inflater, R.layout.study_item_course_detail_course_other_level, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StudyItemCourseDetailCourseOtherLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root's layout params are not derived from any container.
    return ViewDataBinding.<StudyItemCourseDetailCourseOtherLevelBinding>inflateInternal(inflater, R.layout.study_item_course_detail_course_other_level, null, false, component);
  }

  @NonNull
  public static StudyItemCourseDetailCourseOtherLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemCourseDetailCourseOtherLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout rather than creating one.
   */
  public static StudyItemCourseDetailCourseOtherLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemCourseDetailCourseOtherLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyItemCourseDetailCourseOtherLevelBinding)bind(component, view, R.layout.study_item_course_detail_course_other_level);
  }

  /**
   * The subclass registers the model for change events, flags it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable CommonCourseSyllabusItemModel model);

  @Nullable
  public CommonCourseSyllabusItemModel getModel() {
    return mModel;
  }
}
