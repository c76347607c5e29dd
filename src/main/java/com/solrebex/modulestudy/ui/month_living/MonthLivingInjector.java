/*
 * Entry point installed in the activity component; Hilt_MonthLivingActivity casts its component to
 * this type to inject MonthLivingActivity's members.
 */
package com.solrebex.modulestudy.ui.month_living;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MonthLivingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MonthLivingInjector {
  void inject(MonthLivingActivity activity);
}
