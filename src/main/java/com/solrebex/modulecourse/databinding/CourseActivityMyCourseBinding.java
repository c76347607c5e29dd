/*
 * Holds typed references to the banner pager, the second-category tab layout and the content
 * ViewPager2 of the course_activity_my_course layout, with no bindable variables. Every inflate
 * and bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.modulecourse.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CourseActivityMyCourseBinding extends ViewDataBinding {

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CommonSecondCategoryDslTabLayout courseCscdtlMyCourse;

  @NonNull
  public final ViewPager2 courseViewPager;

  /**
   * Views must arrive in this order; the implementing subclass passes bindings slots 1, 2 and 3.
   * The fields are final, so each is set exactly once.
   */
  public CourseActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager courseBannerViewPager, CommonSecondCategoryDslTabLayout cscdtlMyCourse,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = courseBannerViewPager;
    this.courseCscdtlMyCourse = cscdtlMyCourse;
    this.courseViewPager = viewPager;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static CourseActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityMyCourseBinding>inflateInternal(inflater, R.layout.course_activity_my_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityMyCourseBinding>inflateInternal(inflater, R.layout.course_activity_my_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from course_activity_my_course instead of inflating a new one,
   * using the default component.
   */
  public static CourseActivityMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseActivityMyCourseBinding)bind(component, view, R.layout.course_activity_my_course);
  }
}
