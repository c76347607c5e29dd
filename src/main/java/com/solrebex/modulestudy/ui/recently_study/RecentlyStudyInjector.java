package com.solrebex.modulestudy.ui.recently_study;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.DefineComponent;

/**
 * Declares the injection entry point for the activity, installed in the activity component.
 */
@OriginatingElement(
    topLevelClass = RecentlyStudyActivity.class
)
@DefineComponent
@InstallIn(ActivityComponent.class)
public interface RecentlyStudyInjector {
  void inject(RecentlyStudyActivity activity);
}
