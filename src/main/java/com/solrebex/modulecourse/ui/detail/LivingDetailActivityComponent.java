/*
 * Entry point in the Hilt activity component; Hilt_LivingDetailActivity casts its component to
 * this type to inject the activity.
 */
package com.solrebex.modulecourse.ui.detail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = LivingDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LivingDetailActivityComponent {
  /**
   * Fills the activity's injected members; inject() calls it at most once.
   */
  void injectLivingDetailActivity(LivingDetailActivity livingDetailActivity);
}
