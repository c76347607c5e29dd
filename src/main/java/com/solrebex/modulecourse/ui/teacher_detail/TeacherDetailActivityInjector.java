package com.solrebex.modulecourse.ui.teacher_detail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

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
