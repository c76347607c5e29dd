/*
 * Supplies the key-set flag for MyCourseViewModel as a Dagger Factory of Boolean. It delegates to
 * the module's provideEnabled, so every call yields true, and getInstance hands out one shared
 * instance.
 */
package com.solrebex.modulecourse.ui.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class MyCourseKeySetProvider implements Factory<Boolean> {
  public static MyCourseKeySetProvider getInstance() {
    return KeySetHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return MyCourseViewModelModule.ViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first loaded.
   */
  public static final class KeySetHolder {
    public static final MyCourseKeySetProvider INSTANCE = new MyCourseKeySetProvider();
  }
}
