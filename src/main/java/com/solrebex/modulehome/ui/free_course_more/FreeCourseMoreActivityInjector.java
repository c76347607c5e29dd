/*
 * Hilt entry point installed in the activity component. Hilt_FreeCourseMoreActivity casts its
 * component to this interface and calls injectFreeCourseMoreActivity to fill the activity's
 * injected members.
 */
package com.solrebex.modulehome.ui.free_course_more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FreeCourseMoreActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FreeCourseMoreActivityInjector {
  void injectFreeCourseMoreActivity(FreeCourseMoreActivity freeCourseMoreActivity);
}
