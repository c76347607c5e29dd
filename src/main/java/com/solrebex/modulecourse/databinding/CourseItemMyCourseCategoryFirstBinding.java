/*
 * Gives typed access to the course_item_my_course_category_first item, whose only exposed view is
 * its root FrameLayout, and holds one bindable MyCourseCategoryModel. The static inflate overloads
 * create the view tree from that layout, and the bind overloads attach to a view already built
 * from it. Those without a component argument default it to DataBindingUtil.getDefaultComponent().
 * setMyCourseCategory is left to a concrete subclass, and getMyCourseCategory returns whatever is
 * stored in the field.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.model.MyCourseCategoryModel;

public abstract class CourseItemMyCourseCategoryFirstBinding extends ViewDataBinding {
  /**
   * Read back by getMyCourseCategory; only the subclass's setter can tie a change of this value to
   * a view update.
   */
  @Bindable
  public MyCourseCategoryModel mMyCourseCategory;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * rootLayout is the root view the subclass located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public CourseItemMyCourseCategoryFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so the concrete class decides how storing the category leads to a view update.
   */
  public abstract void setMyCourseCategory(@Nullable MyCourseCategoryModel myCourseCategory);

  @Nullable
  public MyCourseCategoryModel getMyCourseCategory() {
    return mMyCourseCategory;
  }

  @NonNull
  public static CourseItemMyCourseCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemMyCourseCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseItemMyCourseCategoryFirstBinding>inflateInternal(inflater, R.layout.course_item_my_course_category_first, null, false, component);
  }

  @NonNull
  public static CourseItemMyCourseCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemMyCourseCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the same layout id as bind, so a view inflated here can later be looked up again with
    // bind.
    return ViewDataBinding.<CourseItemMyCourseCategoryFirstBinding>inflateInternal(inflater, R.layout.course_item_my_course_category_first, parent, attachToParent, component);
  }

  public static CourseItemMyCourseCategoryFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemMyCourseCategoryFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was built from course_item_my_course_category_first.
    return (CourseItemMyCourseCategoryFirstBinding)bind(component, view, R.layout.course_item_my_course_category_first);
  }
}
