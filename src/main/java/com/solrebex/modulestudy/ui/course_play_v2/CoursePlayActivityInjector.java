/*
 * Entry point installed in the activity component. Hilt_CoursePlayActivity casts its component to
 * this interface and calls the method to fill the activity's injected members.
 */
package com.solrebex.modulestudy.ui.course_play_v2;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursePlayActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface CoursePlayActivityInjector {
  void injectCoursePlayActivity(CoursePlayActivity coursePlayActivity);
}
