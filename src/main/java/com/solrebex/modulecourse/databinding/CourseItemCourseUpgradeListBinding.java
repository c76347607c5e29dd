/*
 * Gives typed access to the views of the course_item_course_upgrade_list item and holds one
 * bindable CommonCourseItemModel. The static inflate overloads create the view tree from that
 * layout, and the bind overloads attach to one that exists; those without a component argument
 * default it to DataBindingUtil.getDefaultComponent(). After getting the binding, callers supply
 * data through setCourseItem, which the concrete subclass implements to store the model and
 * schedule a rebind. The two LinearLayout fields are exposed but not filled from the model, unlike
 * the category, name and lessons TextViews.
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

public abstract class CourseItemCourseUpgradeListBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setCourseItem; setting the field directly skips the dirty flag,
   * so the views would not refresh.
   */
  @Bindable
  public CommonCourseItemModel mCourseItem;

  @NonNull
  public final ShadowLayout rootShadowLayout;

  @NonNull
  public final LinearLayout courseLlItemTagRoot;

  @NonNull
  public final LinearLayout courseLlItemTeacherRoot;

  @NonNull
  public final TextView categoryNameView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView lessonsView;

  /**
   * The root ShadowLayout comes first here, so the subclass's slot casts must follow this exact
   * order.
   */
  public CourseItemCourseUpgradeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout rootShadowLayout, LinearLayout tagRootLayout,
      LinearLayout teacherRootLayout, TextView categoryNameView, TextView nameView,
      TextView lessonsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootShadowLayout = rootShadowLayout;
    this.courseLlItemTagRoot = tagRootLayout;
    this.courseLlItemTeacherRoot = teacherRootLayout;
    this.categoryNameView = categoryNameView;
    this.nameView = nameView;
    this.lessonsView = lessonsView;
  }

  /**
   * Implemented by the concrete subclass, which also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setCourseItem(@Nullable CommonCourseItemModel courseItem);

  @Nullable
  public CommonCourseItemModel getCourseItem() {
    return mCourseItem;
  }

  @NonNull
  public static CourseItemCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<CourseItemCourseUpgradeListBinding>inflateInternal(inflater, R.layout.course_item_course_upgrade_list, null, false, component);
  }

  @NonNull
  public static CourseItemCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemCourseUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CourseItemCourseUpgradeListBinding>inflateInternal(inflater, R.layout.course_item_course_upgrade_list, parent, attachToParent, component);
  }

  public static CourseItemCourseUpgradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemCourseUpgradeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views built from course_item_course_upgrade_list, the layout id bind
    // looks up.
    return (CourseItemCourseUpgradeListBinding)bind(component, view, R.layout.course_item_course_upgrade_list);
  }
}
