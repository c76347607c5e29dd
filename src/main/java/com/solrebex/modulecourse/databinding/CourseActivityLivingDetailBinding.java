/*
 * Declares the typed view references and three bindable variables (view model, model, detail info)
 * for the course_activity_living_detail layout. The setters are left abstract so the implementing
 * subclass decides how each change marks views for rebinding. Every static inflate and bind entry
 * point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass through the
 * deprecated component overloads. The getters return the last stored variable, which stays null
 * until a setter runs.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.model.CourseDetailModel;
import com.solrebex.modulecourse.ui.detail.CourseDetailActivityTeacherView;
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel;
import com.solrebex.modulecourse.ui.detail.LivingDetailInfoView;

public abstract class CourseActivityLivingDetailBinding extends ViewDataBinding {

  @Bindable
  public CourseDetailViewModel mViewModel;

  @Bindable
  public CourseDetailModel mModel;

  @Bindable
  public CourseDetailModel.CourseDetailInfo mDetailInfo;

  @NonNull
  public final LivingDetailInfoView infoView;

  @NonNull
  public final CourseDetailActivityTeacherView teacherView;

  @NonNull
  public final DslTabLayout courseDsltablayout;

  @NonNull
  public final FrameLayout courseFlCourseDetailCollect;

  @NonNull
  public final FrameLayout courseFlCourseDetailCustomServer;

  @NonNull
  public final FrameLayout courseFlCourseDetailShare;

  @NonNull
  public final ShadowLayout courseShadowlayout;

  @NonNull
  public final ViewPager2 courseViewPager;

  /**
   * Each argument becomes a final field exactly once, so the subclass must pass views in this
   * exact order. Some names change on the way: for example, the ShadowLayout arrives as
   * slDetailTeacherInfo and is stored as courseShadowlayout.
   */
  public CourseActivityLivingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LivingDetailInfoView cdaivDetailInfo, CourseDetailActivityTeacherView cdatvCourseDetailTeacher,
      DslTabLayout dsltablayout, FrameLayout flCourseDetailCollect, FrameLayout flCourseDetailCustomServer,
      FrameLayout flCourseDetailShare, ShadowLayout slDetailTeacherInfo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = cdaivDetailInfo;
    this.teacherView = cdatvCourseDetailTeacher;
    this.courseDsltablayout = dsltablayout;
    this.courseFlCourseDetailCollect = flCourseDetailCollect;
    this.courseFlCourseDetailCustomServer = flCourseDetailCustomServer;
    this.courseFlCourseDetailShare = flCourseDetailShare;
    this.courseShadowlayout = slDetailTeacherInfo;
    this.courseViewPager = viewPager;
  }

  /**
   * Inflates without a parent: it delegates to the component overload, which passes a null root
   * and false, so the new view is left unattached.
   */
  @NonNull
  public static CourseActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static CourseActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityLivingDetailBinding>inflateInternal(inflater, R.layout.course_activity_living_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityLivingDetailBinding>inflateInternal(inflater, R.layout.course_activity_living_detail, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one. The view is expected
   * to be the root of course_activity_living_detail, since the result is cast to this type.
   */
  public static CourseActivityLivingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityLivingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseActivityLivingDetailBinding)bind(component, view, R.layout.course_activity_living_detail);
  }

  /**
   * The implementation stores the value, sets dirty bit 0x4 and schedules a rebind, so the collect
   * icon is recomputed from the new view model.
   */
  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before any call.
   */
  @Nullable
  public CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable CourseDetailModel model);

  @Nullable
  public CourseDetailModel getModel() {
    return mModel;
  }

  public abstract void setDetailInfo(@Nullable CourseDetailModel.CourseDetailInfo detailInfo);

  @Nullable
  public CourseDetailModel.CourseDetailInfo getDetailInfo() {
    return mDetailInfo;
  }
}
