/*
 * Gives typed access to the views of the course_fragment_my_course layout: a paging refresh
 * container and three RecyclerViews, each held in a final field set once in the constructor. The
 * static inflate overloads build a new view tree from that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that already exists.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it. No data variables are declared, so callers only read the view fields after
 * inflating or binding.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulecourse.R;

public abstract class CourseFragmentMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final RecyclerView courseRecyclerViewFirst;

  @NonNull
  public final RecyclerView courseRecyclerViewSecond;

  /**
   * Receives the views the concrete subclass has already located; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public CourseFragmentMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView,
      RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefreshLayout = pageRefreshLayout;
    this.courseRecyclerView = recyclerView;
    this.courseRecyclerViewFirst = recyclerViewFirst;
    this.courseRecyclerViewSecond = recyclerViewSecond;
  }

  @NonNull
  public static CourseFragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the new root unattached and without a
    // container's layout params, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<CourseFragmentMyCourseBinding>inflateInternal(inflater, R.layout.course_fragment_my_course, null, false, component);
  }

  @NonNull
  public static CourseFragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentMyCourseBinding>inflateInternal(inflater, R.layout.course_fragment_my_course, parent, attachToParent, component);
  }

  public static CourseFragmentMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was built from course_fragment_my_course, because bind looks
    // up the binding by that layout id.
    return (CourseFragmentMyCourseBinding)bind(component, view, R.layout.course_fragment_my_course);
  }
}
