/*
 * Declares the entry point that the activity component implements, so that inject can fill in a
 * ConfirmCourseActivity's fields from that component.
 */
package com.solrebex.moduleorder.ui.confirm.course;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ConfirmCourseActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ConfirmCourseActivityInjector {
  void inject(ConfirmCourseActivity confirmCourseActivity);
}
