/*
 * Hilt entry point installed in the activity component; Hilt_CourseUpgradeListActivity casts its
 * component to this interface to inject the activity's fields.
 */
package com.solrebex.modulecourse.ui.upgrade.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point used to inject the members of {@link
 * CourseUpgradeListActivity}.
 */
@OriginatingElement(
    topLevelClass = CourseUpgradeListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseUpgradeListActivityInjector {
  /**
   * Reached through inject(), which the injected flag limits to one call per activity instance.
   */
  void inject(CourseUpgradeListActivity activity);
}
