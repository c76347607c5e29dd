/*
 * Holds typed references for the course_activity_teacher_detail layout: the teacher head image,
 * the name text, an info ShadowLayout, a StateLayout and a RecyclerView, with no bindable
 * variables. The static inflate and bind entry points all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. They fill in DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;

public abstract class CourseActivityTeacherDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageFilterView courseIvTeacherHead;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView nameView;

  /**
   * The argument order is fixed and must match the implementing subclass's super call. Some names
   * change on the way: teacherInfoRoot is stored as shadowLayout, and tvTeacherName as nameView.
   */
  public CourseActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivTeacherHead, RecyclerView recyclerView, StateLayout stateLayout,
      ShadowLayout teacherInfoRoot, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIvTeacherHead = ivTeacherHead;
    this.courseRecyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.shadowLayout = teacherInfoRoot;
    this.nameView = tvTeacherName;
  }

  @NonNull
  public static CourseActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the inflated view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static CourseActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.course_activity_teacher_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.course_activity_teacher_detail, null, false, component);
  }

  /**
   * Uses the default component. The view passed in is expected to be the root of
   * course_activity_teacher_detail, since the result is cast to this type.
   */
  public static CourseActivityTeacherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityTeacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseActivityTeacherDetailBinding)bind(component, view, R.layout.course_activity_teacher_detail);
  }
}
