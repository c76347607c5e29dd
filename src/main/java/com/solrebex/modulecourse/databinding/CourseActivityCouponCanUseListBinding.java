/*
 * Holds typed, non-null references to the refresh layout and recycler view of the
 * course_activity_coupon_can_use_list layout, and offers static ways to create or attach that
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads end in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses pass in the views they have already located,
 * and the constructor stores each one once in a final field.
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

@SuppressWarnings("unused")
public abstract class CourseActivityCouponCanUseListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView courseRecyclerView;

  /**
   * Stores the views a subclass found in the inflated tree. The local field count tells the base
   * class how many observable slots to track. Callers must supply the views in this parameter
   * order.
   */
  public CourseActivityCouponCanUseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefreshLayout = pageRefreshLayout;
    this.courseRecyclerView = recyclerView;
  }

  @NonNull
  public static CourseActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a non-null root with
    // attachToRoot true receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityCouponCanUseListBinding>inflateInternal(inflater, R.layout.course_activity_coupon_can_use_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityCouponCanUseListBinding>inflateInternal(inflater, R.layout.course_activity_coupon_can_use_list, null, false, component);
  }

  public static CourseActivityCouponCanUseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityCouponCanUseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding for this view and layout id, so the view is expected to come from
    // course_activity_coupon_can_use_list.
    return (CourseActivityCouponCanUseListBinding)bind(component, view, R.layout.course_activity_coupon_can_use_list);
  }
}
