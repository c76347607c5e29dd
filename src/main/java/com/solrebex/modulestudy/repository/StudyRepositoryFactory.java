/*
 * Supplies StudyRepository objects to Dagger. get and newInstance each build a new repository with
 * no arguments, while create always returns the single factory held in InstanceHolder, since the
 * factory keeps no state.
 */
package com.solrebex.modulestudy.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudyRepositoryFactory implements Factory<StudyRepository> {
  @Override
  public StudyRepository get() {
    return newInstance();
  }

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
