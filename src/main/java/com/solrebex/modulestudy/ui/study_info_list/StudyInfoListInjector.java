/*
 * Entry point installed in the activity component; Hilt_StudyInfoListActivity casts its component
 * to this type to inject StudyInfoListActivity's members.
 */
package com.solrebex.modulestudy.ui.study_info_list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyInfoListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StudyInfoListInjector {
  void inject(StudyInfoListActivity activity);
}
