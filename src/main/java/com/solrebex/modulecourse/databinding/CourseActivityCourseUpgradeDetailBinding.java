/*
 * Declares typed, non-null references to the views of the course_activity_course_upgrade_detail
 * layout. These cover the course header texts, the tag and teacher containers, the
 * customer-service image, and a paged list made of a PageRefreshLayout and a RecyclerView.
 * Subclasses hand the located views to the constructor, which stores each in a final field. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;

@SuppressWarnings("unused")
public abstract class CourseActivityCourseUpgradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ImageView courseIvCustomService;

  @NonNull
  public final LinearLayout courseLlTagRoot;

  @NonNull
  public final LinearLayout courseLlTeacherRoot;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView dateText;

  /**
   * Parameters are matched to fields by position, so the three TextView arguments must arrive as
   * category, course name and date in that order. A swap still compiles but wires each field to
   * the wrong view.
   */
  public CourseActivityCourseUpgradeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout, ImageView imageView,
      LinearLayout tagRootLayout, LinearLayout teacherRootLayout,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView, TextView categoryText,
      TextView courseNameText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.courseIvCustomService = imageView;
    this.courseLlTagRoot = tagRootLayout;
    this.courseLlTeacherRoot = teacherRootLayout;
    this.pageRefreshLayout = pageRefreshLayout;
    this.courseRecyclerView = recyclerView;
    this.categoryText = categoryText;
    this.courseNameText = courseNameText;
    this.dateText = dateText;
  }

  @NonNull
  public static CourseActivityCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form; with attachToRoot true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityCourseUpgradeDetailBinding>inflateInternal(inflater, R.layout.course_activity_course_upgrade_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false.
    return ViewDataBinding.<CourseActivityCourseUpgradeDetailBinding>inflateInternal(inflater, R.layout.course_activity_course_upgrade_detail, null, false, component);
  }

  public static CourseActivityCourseUpgradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityCourseUpgradeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from course_activity_course_upgrade_detail
    // and casts it to this type.
    return (CourseActivityCourseUpgradeDetailBinding)bind(component, view, R.layout.course_activity_course_upgrade_detail);
  }
}
