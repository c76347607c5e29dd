/*
 * Abstract binding that keeps the layout's two views as final fields, set once by the constructor
 * from whatever the subclass passes in; it adds no variables, so _localFieldCount goes straight to
 * ViewDataBinding.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for study_fragment_study_home_course: my courses, or the empty view. */
public abstract class StudyFragmentStudyHomeCourseBinding extends ViewDataBinding {

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView studyRecyclerView;

  public StudyFragmentStudyHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.statelayout.StateLayout stateLayout,
      androidx.recyclerview.widget.RecyclerView studyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.studyRecyclerView = studyRecyclerView;
  }
}
