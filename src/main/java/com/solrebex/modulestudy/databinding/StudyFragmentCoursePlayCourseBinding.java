/*
 * Keeps studyStateLayout and studyRecyclerView as final references supplied by a subclass; the
 * class declares no variables or observable fields.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for study_fragment_course_play_course: the course's catalog. */
public abstract class StudyFragmentCoursePlayCourseBinding extends ViewDataBinding {

  @NonNull
  public final com.drake.statelayout.StateLayout studyStateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView studyRecyclerView;

  /**
   * Views arrive in slot order, studyStateLayout then studyRecyclerView, and are never reassigned.
   */
  public StudyFragmentCoursePlayCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.statelayout.StateLayout studyStateLayout,
      androidx.recyclerview.widget.RecyclerView studyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyStateLayout = studyStateLayout;
    this.studyRecyclerView = studyRecyclerView;
  }
}
