package com.solrebex.modulestudy.repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class StudyRepositoryFactory implements h_2<StudyRepository> {
  @Override
  public StudyRepository get() {
    return newInstance();
  }

  /**
   * The factory keeps no state, so create() always returns the one shared InstanceHolder instance.
   */
  public static StudyRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudyRepository newInstance() {
    return new StudyRepository();
  }

  public static final class InstanceHolder {
    public static final StudyRepositoryFactory INSTANCE = new StudyRepositoryFactory();
  }
}
