/*
 * Supplies the key-set entry for StudyCardViewModel as one shared Factory<Boolean>. get boxes the
 * value of provideKeySetEnabled, which delegates to StudyCardEnabledModule.provideEnabled and so
 * yields true.
 */
package com.solrebex.moduleuser.ui.study_card;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class StudyCardKeySetProvider implements Factory<Boolean> {
  /**
   * The holder idiom creates the shared instance lazily, and only once, when SingletonHolder is
   * first loaded.
   */
  public static StudyCardKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result to fit Factory<Boolean>.
    return provideKeySetEnabled();
  }

  public static boolean provideKeySetEnabled() {
    return StudyCardViewModelModule.StudyCardEnabledModule.provideEnabled();
  }

  public static final class SingletonHolder {
    public static final StudyCardKeySetProvider INSTANCE = new StudyCardKeySetProvider();
  }
}
