/*
 * Declares the entry point, installed in the activity component, that injectActivity calls to fill
 * the fields of a MyCourseActivity.
 */
package com.solrebex.modulecourse.ui.my;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCourseActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface MyCourseActivitySubcomponent {
  void injectActivity(MyCourseActivity activity);
}
