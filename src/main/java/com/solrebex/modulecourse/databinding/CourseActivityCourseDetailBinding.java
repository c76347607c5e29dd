/*
 * Declares typed, non-null references to the views of the course_activity_course_detail layout,
 * plus the bindable CourseDetailViewModel. Subclasses set the model through the abstract
 * setViewModel, and callers read it back through getViewModel. Subclasses hand the located views
 * to the constructor, which stores each one in a final field. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in wherever no component
 * is given.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.ui.detail.CourseDetailActivityInfoView;
import com.solrebex.modulecourse.ui.detail.CourseDetailActivityTeacherView;
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel;

@SuppressWarnings("unused")
public abstract class CourseActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final CourseDetailActivityInfoView courseInfo;

  @NonNull
  public final CourseDetailActivityTeacherView teacher;

  @NonNull
  public final DslTabLayout courseDsltablayout;

  @NonNull
  public final FrameLayout courseFlCourseDetailCollect;

  @NonNull
  public final FrameLayout courseFlCourseDetailCustomServer;

  @NonNull
  public final FrameLayout courseFlCourseDetailShare;

  @NonNull
  public final ShadowLayout courseSlAuditionCourse;

  @NonNull
  public final ShadowLayout courseSlBuyNow;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final ViewPager2 courseViewPager;

  @Bindable
  public CourseDetailViewModel mViewModel;

  /**
   * Stores the views the subclass located. The parameter order, not each view's position in the
   * layout, decides which field a view lands in, so callers must pass the views in exactly this
   * sequence.
   */
  public CourseActivityCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseDetailActivityInfoView infoView,
      CourseDetailActivityTeacherView teacherView, DslTabLayout tabLayout,
      FrameLayout collectLayout, FrameLayout customServerLayout, FrameLayout shareLayout,
      ShadowLayout auditionCourseLayout, ShadowLayout buyNowLayout, TextView auditionCourseText,
      TextView buyNowText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseInfo = infoView;
    this.teacher = teacherView;
    this.courseDsltablayout = tabLayout;
    this.courseFlCourseDetailCollect = collectLayout;
    this.courseFlCourseDetailCustomServer = customServerLayout;
    this.courseFlCourseDetailShare = shareLayout;
    this.courseSlAuditionCourse = auditionCourseLayout;
    this.courseSlBuyNow = buyNowLayout;
    this.tvAudition = auditionCourseText;
    this.tvBuyNow = buyNowText;
    this.courseViewPager = viewPager;
  }

  @Nullable
  public CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind so that
   * dependent views refresh.
   */
  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @NonNull
  public static CourseActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_course_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root to a
    // container.
    return ViewDataBinding.<CourseActivityCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_course_detail, null, false, component);
  }

  public static CourseActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from course_activity_course_detail and casts
    // it to this type.
    return (CourseActivityCourseDetailBinding)bind(component, view, R.layout.course_activity_course_detail);
  }
}
