/*
 * Declares typed, non-null references to the customer-service image, the PageRefreshLayout and the
 * RecyclerView of the course_activity_course_upgrade_list layout, plus static factories for that
 * binding. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads end in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is
 * supplied when the caller gives no component.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulecourse.R;

@SuppressWarnings("unused")
public abstract class CourseActivityCourseUpgradeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseIvCustomService;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView courseRecyclerView;

  /**
   * Stores the views a subclass located, in parameter order: image, refresh layout, then list. The
   * local field count is passed straight to the base class as the number of observable slots.
   */
  public CourseActivityCourseUpgradeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, PageRefreshLayout pageRefreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIvCustomService = imageView;
    this.pageRefreshLayout = pageRefreshLayout;
    this.courseRecyclerView = recyclerView;
  }

  @NonNull
  public static CourseActivityCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityCourseUpgradeListBinding>inflateInternal(inflater, R.layout.course_activity_course_upgrade_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityCourseUpgradeListBinding>inflateInternal(inflater, R.layout.course_activity_course_upgrade_list, null, false, component);
  }

  public static CourseActivityCourseUpgradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityCourseUpgradeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding attached to a view inflated from course_activity_course_upgrade_list.
    return (CourseActivityCourseUpgradeListBinding)bind(component, view, R.layout.course_activity_course_upgrade_list);
  }
}
