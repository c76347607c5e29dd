package com.solrebex.modulestudy.ui.study_info_list;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.DefineComponent;

/**
 * Declares the injection entry point for the activity, installed in the activity component.
 */
@OriginatingElement(
    topLevelClass = StudyInfoListActivity.class
)
@DefineComponent
@InstallIn(ActivityComponent.class)
public interface StudyInfoListInjector {
  void inject(StudyInfoListActivity activity);
}
