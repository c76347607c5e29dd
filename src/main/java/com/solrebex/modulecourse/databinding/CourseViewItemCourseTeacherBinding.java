/*
 * Declares the binding type for the course teacher item layout, holding an avatar URL and a
 * teacher name as bindable values, with static factories that inflate or bind that layout. The
 * inflate and bind overloads without a component pass the default binding component to the
 * component forms, which call inflateInternal or bind with the teacher item layout resource. The
 * setters are abstract, so a subclass must store each value and schedule a rebind, while the
 * getters here only return the stored fields.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.R;

public abstract class CourseViewItemCourseTeacherBinding extends ViewDataBinding {
  /**
   * Last value given to setAvatarUrl, read by the getter and by the rebinding pass; null until a
   * setter runs.
   */
  @Bindable
  public String mAvatarUrl;

  @Bindable
  public String mTeacherName;

  public CourseViewItemCourseTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setTeacherName(@Nullable String teacherName);

  @Nullable
  public String getTeacherName() {
    return mTeacherName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static CourseViewItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseViewItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseViewItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseViewItemCourseTeacherBinding>inflateInternal(inflater, R.layout.course_view_item_course_teacher, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CourseViewItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseViewItemCourseTeacherBinding>inflateInternal(inflater, R.layout.course_view_item_course_teacher, root, attachToRoot, component);
  }

  public static CourseViewItemCourseTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseViewItemCourseTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseViewItemCourseTeacherBinding)bind(component, view, R.layout.course_view_item_course_teacher);
  }
}
