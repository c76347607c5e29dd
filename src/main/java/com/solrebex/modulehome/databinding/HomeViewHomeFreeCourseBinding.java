/*
 * Types the free course layout as a binding with two RecyclerViews, a title TextView and a more
 * TextView, and provides the static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_view_home_free_course, taking
 * DataBindingUtil's default component when the caller passes none. The constructor is the only
 * place the fields are set, and the implementation class calls it with the views it has found.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrebex.modulehome.R;

public abstract class HomeViewHomeFreeCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRvFreeCourse;

  @NonNull
  public final RecyclerView homeRvFreeCourseDate;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView homeTvFreeCourseMore;

  /**
   * homeRvFreeCourse and homeRvFreeCourseDate share the RecyclerView type, so swapping their
   * arguments would still compile but would bind each list to the other view. The implementation
   * passes slot 3 and then slot 2.
   */
  public HomeViewHomeFreeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRvFreeCourse, RecyclerView homeRvFreeCourseDate, TextView titleTextView,
      TextView homeTvFreeCourseMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRvFreeCourse = homeRvFreeCourse;
    this.homeRvFreeCourseDate = homeRvFreeCourseDate;
    this.titleTextView = titleTextView;
    this.homeTvFreeCourseMore = homeTvFreeCourseMore;
  }

  @NonNull
  public static HomeViewHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeViewHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeViewHomeFreeCourseBinding>inflateInternal(inflater, R.layout.home_view_home_free_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeViewHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeViewHomeFreeCourseBinding>inflateInternal(inflater, R.layout.home_view_home_free_course, null, false, component);
  }

  public static HomeViewHomeFreeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewHomeFreeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against this layout id and casts the result to
    // this type.
    return (HomeViewHomeFreeCourseBinding)bind(component, view, R.layout.home_view_home_free_course);
  }
}
