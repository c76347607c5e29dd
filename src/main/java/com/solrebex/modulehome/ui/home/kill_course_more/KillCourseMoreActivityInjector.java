/*
 * Hilt entry point in the ActivityComponent; Hilt_KillCourseMoreActivity casts its component to
 * this type and calls injectKillCourseMoreActivity to set the activity's injected members.
 */
package com.solrebex.modulehome.ui.home.kill_course_more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KillCourseMoreActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KillCourseMoreActivityInjector {
  void injectKillCourseMoreActivity(KillCourseMoreActivity killCourseMoreActivity);
}
