/*
 * Declares the binding for the study_item_course_play_course_first_level layout, giving typed
 * access to its child RecyclerView, ShadowLayout, title TextView and divider View together with a
 * bindable CommonCourseSyllabusItemModel. The static factories all inflate or bind that single
 * layout through ViewDataBinding. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones. The model is changed through the abstract setModel
 * that a concrete subclass provides.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel;
import com.solrebex.modulestudy.R;

public abstract class StudyItemCoursePlayCourseFirstLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Public and readable through getModel; setModel is the declared way to change it.
   */
  @Bindable
  public CommonCourseSyllabusItemModel mModel;

  /**
   * The views arrive already located and are fixed for the binding's lifetime; _localFieldCount
   * sets how many observed objects ViewDataBinding tracks.
   */
  public StudyItemCoursePlayCourseFirstLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childList, ShadowLayout shadowLayout, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childList = childList;
    this.shadowLayout = shadowLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * attachToParent true makes parent the new row's parent at once; false only borrows its layout
   * params.
   */
  @Deprecated
  @NonNull
  public static StudyItemCoursePlayCourseFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StudyItemCoursePlayCourseFirstLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_course_first_level, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StudyItemCoursePlayCourseFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemCoursePlayCourseFirstLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_course_first_level, null, false, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not taken from any container.
   */
  @NonNull
  public static StudyItemCoursePlayCourseFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemCoursePlayCourseFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating one.
   */
  public static StudyItemCoursePlayCourseFirstLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemCoursePlayCourseFirstLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyItemCoursePlayCourseFirstLevelBinding)bind(component, view, R.layout.study_item_course_play_course_first_level);
  }

  /**
   * Nullable: a null model is an accepted value.
   */
  public abstract void setModel(@Nullable CommonCourseSyllabusItemModel model);

  @Nullable
  public CommonCourseSyllabusItemModel getModel() {
    return mModel;
  }
}
