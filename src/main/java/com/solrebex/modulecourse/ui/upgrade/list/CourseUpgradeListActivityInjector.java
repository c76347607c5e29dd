package com.solrebex.modulecourse.ui.upgrade.list;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.ActivityComponent;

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
   * Fills the injected members of the given activity.
   */
  void inject(CourseUpgradeListActivity activity);
}
