/*
 * Gives typed access to the views of the course_item_course_upgrade_detail item and holds one
 * bindable CommonCourseItemModel that drives part of its text. Callers inflate or bind through the
 * static overloads and then call setCourseItem. The concrete subclass implements that setter to
 * record the model and schedule a rebind; getCourseItem returns the last value stored. The tag and
 * teacher LinearLayouts, the upgrade-now ShadowLayout and the price TextView are exposed as fields
 * but never written by the binding. Only the category, name and lessons views are filled from the
 * model.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonCourseItemModel;
import com.solrebex.modulecourse.R;

public abstract class CourseItemCourseUpgradeDetailBinding extends ViewDataBinding {
  /**
   * Written through setCourseItem so the dirty flag and change notification stay in step with the
   * value; assigning the field directly stores the model but does not trigger a rebind.
   */
  @Bindable
  public CommonCourseItemModel mCourseItem;

  @NonNull
  public final LinearLayout courseLlItemTagRoot;

  @NonNull
  public final LinearLayout courseLlItemTeacherRoot;

  @NonNull
  public final ShadowLayout rootShadowLayout;

  @NonNull
  public final ShadowLayout upgradeNowLayout;

  @NonNull
  public final TextView categoryNameView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView lessonsView;

  @NonNull
  public final TextView upgradePriceView;

  /**
   * Parameter order must match the order in which the subclass passes its binding slots; two views
   * of the same type swapped here would bind to the wrong fields without any error.
   */
  public CourseItemCourseUpgradeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tagRootLayout, LinearLayout teacherRootLayout,
      ShadowLayout rootShadowLayout, ShadowLayout upgradeNowLayout, TextView categoryNameView,
      TextView nameView, TextView lessonsView, TextView upgradePriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseLlItemTagRoot = tagRootLayout;
    this.courseLlItemTeacherRoot = teacherRootLayout;
    this.rootShadowLayout = rootShadowLayout;
    this.upgradeNowLayout = upgradeNowLayout;
    this.categoryNameView = categoryNameView;
    this.nameView = nameView;
    this.lessonsView = lessonsView;
    this.upgradePriceView = upgradePriceView;
  }

  /**
   * Abstract so the concrete class can set its dirty bit and request a rebind when it stores the
   * value.
   */
  public abstract void setCourseItem(@Nullable CommonCourseItemModel courseItem);

  @Nullable
  public CommonCourseItemModel getCourseItem() {
    return mCourseItem;
  }

  @NonNull
  public static CourseItemCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseItemCourseUpgradeDetailBinding>inflateInternal(inflater, R.layout.course_item_course_upgrade_detail, null, false, component);
  }

  @NonNull
  public static CourseItemCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemCourseUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout params and the caller adds the root later.
    return ViewDataBinding.<CourseItemCourseUpgradeDetailBinding>inflateInternal(inflater, R.layout.course_item_course_upgrade_detail, parent, attachToParent, component);
  }

  public static CourseItemCourseUpgradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemCourseUpgradeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to an existing view; the cast holds only for views built from
    // course_item_course_upgrade_detail.
    return (CourseItemCourseUpgradeDetailBinding)bind(component, view, R.layout.course_item_course_upgrade_detail);
  }
}
