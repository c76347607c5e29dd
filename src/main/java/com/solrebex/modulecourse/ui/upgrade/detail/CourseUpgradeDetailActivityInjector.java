/*
 * Hilt entry point installed in the activity component; Hilt_CourseUpgradeDetailActivity casts its
 * component to this interface to inject the activity's fields.
 */
package com.solrebex.modulecourse.ui.upgrade.detail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point used to inject the members of {@link
 * CourseUpgradeDetailActivity}.
 */
@OriginatingElement(
    topLevelClass = CourseUpgradeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseUpgradeDetailActivityInjector {
  /**
   * Called from inject(), which the injected flag limits to one call per activity instance.
   */
  void inject(CourseUpgradeDetailActivity activity);
}
