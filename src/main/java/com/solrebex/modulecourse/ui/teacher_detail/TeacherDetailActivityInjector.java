package com.solrebex.modulecourse.ui.teacher_detail;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.ActivityComponent;

/**
 * Entry point used to inject the members of {@link
 * TeacherDetailActivity}.
 */
@OriginatingElement(
    topLevelClass = TeacherDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeacherDetailActivityInjector {
  /**
   * Fills the injected members of the given activity.
   */
  void inject(TeacherDetailActivity activity);
}
