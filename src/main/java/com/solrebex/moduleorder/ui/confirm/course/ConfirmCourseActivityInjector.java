package com.solrebex.moduleorder.ui.confirm.course;

import kf.e_2;

/**
 * Declares the injection entry point for the activity; the base class casts its component to this
 * type.
 */
@hf.a_2(topLevelClass = ConfirmCourseActivity.class)
@e_2
@te.e_2(ve.a_2.class)
public interface ConfirmCourseActivityInjector {
  void inject(ConfirmCourseActivity confirmCourseActivity);
}
