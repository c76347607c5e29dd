/*
 * Declares the typed handle for the second-level course-play item layout. It holds final
 * references to the root FrameLayout, a name TextView and a RecyclerView. Static factories inflate
 * study_item_course_play_second_level or bind an existing view of it. It declares no bindable
 * variable, so callers use it only to reach the views.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrebex.modulestudy.R;

public abstract class StudyItemCoursePlaySecondLevelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  public StudyItemCoursePlaySecondLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FrameLayout containerFrame,
      TextView nameText) {
    // Stores the views handed in by the subclass. The RecyclerView comes first in this parameter
    // list, so the subclass must cast its array entries in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.containerFrame = containerFrame;
    this.nameText = nameText;
  }

  @NonNull
  public static StudyItemCoursePlaySecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCoursePlaySecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the given component; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<StudyItemCoursePlaySecondLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_second_level, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemCoursePlaySecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCoursePlaySecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is unattached.
    return ViewDataBinding.<StudyItemCoursePlaySecondLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_second_level, null, false, component);
  }

  public static StudyItemCoursePlaySecondLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemCoursePlaySecondLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than creating one.
    return (StudyItemCoursePlaySecondLevelBinding)bind(component, view, R.layout.study_item_course_play_second_level);
  }
}
