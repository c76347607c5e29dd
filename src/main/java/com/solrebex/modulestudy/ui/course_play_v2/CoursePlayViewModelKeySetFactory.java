package com.solrebex.modulestudy.ui.course_play_v2;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class CoursePlayViewModelKeySetFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  /**
   * Stateless, so one shared instance from InstanceHolder serves every caller.
   */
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
