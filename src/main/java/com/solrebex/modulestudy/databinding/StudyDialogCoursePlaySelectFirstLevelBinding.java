/*
 * Holds the layout's single RecyclerView as a final reference supplied by a subclass; no variables
 * or observable fields are declared.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for study_dialog_course_play_select_first_level: picks a catalog chapter. */
public abstract class StudyDialogCoursePlaySelectFirstLevelBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView studyRecyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding; the view is stored once and never replaced.
   */
  public StudyDialogCoursePlaySelectFirstLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView studyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyRecyclerView = studyRecyclerView;
  }
}
