package com.solrebex.modulecourse.ui.upgrade.detail;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.ActivityComponent;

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
   * Fills the injected members of the given activity.
   */
  void inject(CourseUpgradeDetailActivity activity);
}
