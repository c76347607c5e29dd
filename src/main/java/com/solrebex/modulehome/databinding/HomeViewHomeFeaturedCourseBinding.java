/*
 * Exposes the featured course layout as a typed binding with one RecyclerView and two TextViews,
 * plus static ways to inflate it or wrap it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.home_view_home_featured_course, and
 * DataBindingUtil's default component is used when none is supplied. The implementation class
 * passes the three found views to the constructor, and after that the fields never change.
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

public abstract class HomeViewHomeFeaturedCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRvFeaturedCourse;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView homeTvFeaturedCourseMore;

  /**
   * The parameter order differs from the slot order in the implementation. The RecyclerView comes
   * from slot 2, and the two TextViews come from slots 0 and 1.
   */
  public HomeViewHomeFeaturedCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeRvFeaturedCourse, TextView titleTextView,
      TextView homeTvFeaturedCourseMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRvFeaturedCourse = homeRvFeaturedCourse;
    this.titleTextView = titleTextView;
    this.homeTvFeaturedCourseMore = homeTvFeaturedCourseMore;
  }

  @NonNull
  public static HomeViewHomeFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewHomeFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeViewHomeFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeViewHomeFeaturedCourseBinding>inflateInternal(inflater, R.layout.home_view_home_featured_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeViewHomeFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeViewHomeFeaturedCourseBinding>inflateInternal(inflater, R.layout.home_view_home_featured_course, null, false, component);
  }

  public static HomeViewHomeFeaturedCourseBinding bind(@NonNull View view) {
    // Reuses an existing view instead of inflating one. The default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewHomeFeaturedCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeViewHomeFeaturedCourseBinding)bind(component, view, R.layout.home_view_home_featured_course);
  }
}
