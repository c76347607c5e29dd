/*
 * Declares the binding type for the course detail info layout, exposing six of its views as final
 * fields and one bindable course detail value. The constructor receives those views already
 * resolved and only assigns them, so a subclass decides which layout slot feeds each field. The
 * static factories mirror each other: overloads without a component pass the default one, and the
 * component forms inflate or bind the course detail info layout resource.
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

public abstract class CourseViewLivingDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView courseHorizontalscrollview;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout courseLlCourseDetailTagRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from the constructor's tvSubtitle argument, so the parameter name and field name differ
   * for the same view.
   */
  @NonNull
  public final TextView lessonsText;

  /**
   * Current detail value; null until setCourseDetailInfo runs, and the getter returns it as
   * stored.
   */
  @Bindable
  public CourseDetailModel.CourseDetailInfo mCourseDetailInfo;

  /**
   * The argument order must match the subclass call: scroll view, image, tag row, price, name,
   * then the lessons text.
   */
  public CourseViewLivingDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView scrollView, ImageView ivImage, LinearLayout llTagRoot, TextView tvPrice,
      TextView tvName, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseHorizontalscrollview = scrollView;
    this.ivImage = ivImage;
    this.courseLlCourseDetailTagRoot = llTagRoot;
    this.tvPrice = tvPrice;
    this.tvName = tvName;
    this.lessonsText = tvSubtitle;
  }

  public abstract void setCourseDetailInfo(@Nullable CourseDetailModel.CourseDetailInfo courseDetailInfo);

  @Nullable
  public CourseDetailModel.CourseDetailInfo getCourseDetailInfo() {
    return mCourseDetailInfo;
  }

  @NonNull
  public static CourseViewLivingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseViewLivingDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseViewLivingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseViewLivingDetailInfoBinding>inflateInternal(inflater, R.layout.course_view_living_detail_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CourseViewLivingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseViewLivingDetailInfoBinding>inflateInternal(inflater, R.layout.course_view_living_detail_info, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static CourseViewLivingDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseViewLivingDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseViewLivingDetailInfoBinding)bind(component, view, R.layout.course_view_living_detail_info);
  }
}
