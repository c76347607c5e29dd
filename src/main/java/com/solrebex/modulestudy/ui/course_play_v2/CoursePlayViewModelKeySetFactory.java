/*
 * Supplies the Boolean entry that marks CoursePlayViewModel in Hilt's view-model key set. get
 * forwards to provideEnabled, which returns whatever KeyModule.provide returns, and that is true.
 * create hands back the one shared instance from InstanceHolder.
 */
package com.solrebex.modulestudy.ui.course_play_v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CoursePlayViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static CoursePlayViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return CoursePlayViewModelModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CoursePlayViewModelKeySetFactory INSTANCE = new CoursePlayViewModelKeySetFactory();
  }
}
