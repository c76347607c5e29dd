/*
 * Entry point installed in the activity component; Hilt_RecentlyStudyActivity casts its component
 * to this type to inject RecentlyStudyActivity's members.
 */
package com.solrebex.modulestudy.ui.recently_study;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentlyStudyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentlyStudyInjector {
  void inject(RecentlyStudyActivity activity);
}
