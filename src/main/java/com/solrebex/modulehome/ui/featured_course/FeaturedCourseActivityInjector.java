/*
 * Hilt entry point installed in the activity component. Hilt_FeaturedCourseActivity casts its
 * component to this interface and calls injectFeaturedCourseActivity to fill the activity's
 * injected members.
 */
package com.solrebex.modulehome.ui.featured_course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FeaturedCourseActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeaturedCourseActivityInjector {
  void injectFeaturedCourseActivity(FeaturedCourseActivity featuredCourseActivity);
}
