package com.solrebex.modulestudy.ui.month_living;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.DefineComponent;

/**
 * Declares the injection entry point for the activity, installed in the activity component.
 */
@OriginatingElement(
    topLevelClass = MonthLivingActivity.class
)
@DefineComponent
@InstallIn(ActivityComponent.class)
public interface MonthLivingInjector {
  void inject(MonthLivingActivity activity);
}
