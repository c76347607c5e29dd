/*
 * Declares the typed view fields and the one bindable variable of the course detail header layout.
 * The constructor takes each view by position from its subclass and keeps it in a public final
 * field. mDetailInfo is read by getDetailInfo and written by the subclass's setDetailInfo. inflate
 * inflates the layout through the library and returns the binding as this type.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.model.CourseDetailModel;

/**
 * Binding for the course detail header (a merge layout): image, price, name, tags and the coupon
 * block, fed by one CourseDetailInfo variable.
 */
public abstract class CourseViewCourseDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView courseHorizontalscrollview;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final LinearLayout courseLlCourseDetailTagRoot;

  @NonNull
  public final TextView courseTvPrice;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView couponView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView courseTvCouponCondition;

  @NonNull
  public final TextView courseTvCouponName;

  @NonNull
  public final TextView courseTvCouponRobNow;

  @NonNull
  public final TextView courseTvCouponCurrency;

  @NonNull
  public final TextView courseTvCouponDiscountUnit;

  @NonNull
  public final TextView courseTvCouponValidTime;

  @NonNull
  public final TextView courseTvCouponValue;

  @NonNull
  public final TextView courseTvLessons;

  /**
   * Stays null until a value is set, so getDetailInfo can return null and readers must check for
   * it.
   */
  @Bindable
  protected CourseDetailModel.CourseDetailInfo mDetailInfo;

  /**
   * Twelve arguments are TextViews and two are ImageViews, so swapping views of the same type
   * still compiles; the order must match the subclass's call.
   */
  public CourseViewCourseDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView courseHorizontalscrollview, ImageView couponIcon,
      ImageView courseImage, LinearLayout courseLlCourseDetailTagRoot, TextView courseTvPrice,
      TextView subtitleView, TextView couponView, TextView nameView,
      TextView courseTvCouponCondition, TextView courseTvCouponName, TextView courseTvCouponRobNow,
      TextView courseTvCouponCurrency, TextView courseTvCouponDiscountUnit,
      TextView courseTvCouponValidTime, TextView courseTvCouponValue, TextView courseTvLessons) {
    // The views are assigned only after super returns, so the base constructor never sees them
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseHorizontalscrollview = courseHorizontalscrollview;
    this.couponIcon = couponIcon;
    this.courseImage = courseImage;
    this.courseLlCourseDetailTagRoot = courseLlCourseDetailTagRoot;
    this.courseTvPrice = courseTvPrice;
    this.subtitleView = subtitleView;
    this.couponView = couponView;
    this.nameView = nameView;
    this.courseTvCouponCondition = courseTvCouponCondition;
    this.courseTvCouponName = courseTvCouponName;
    this.courseTvCouponRobNow = courseTvCouponRobNow;
    this.courseTvCouponCurrency = courseTvCouponCurrency;
    this.courseTvCouponDiscountUnit = courseTvCouponDiscountUnit;
    this.courseTvCouponValidTime = courseTvCouponValidTime;
    this.courseTvCouponValue = courseTvCouponValue;
    this.courseTvLessons = courseTvLessons;
  }

  /**
   * The setter is left to the subclass, and a null argument is allowed.
   */
  public abstract void setDetailInfo(@Nullable CourseDetailModel.CourseDetailInfo detailInfo);

  @Nullable
  public CourseDetailModel.CourseDetailInfo getDetailInfo() {
    return mDetailInfo;
  }

  @NonNull
  public static CourseViewCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // For example, with attachToRoot true and a parent, the inflated views are added to that
    // parent. DataBindingUtil's default component is null unless code has set one.
    return ViewDataBinding.<CourseViewCourseDetailInfoBinding>inflateInternal(inflater, R.layout.course_view_course_detail_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
