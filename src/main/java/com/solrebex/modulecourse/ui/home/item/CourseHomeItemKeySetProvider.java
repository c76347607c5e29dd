/*
 * Supplies the key-set flag for CourseHomeItemViewModel as a Dagger Factory of Boolean by calling
 * the module's provideEnabled, so both the static provideKeySet and get return true. Callers share
 * one instance, obtained through getInstance from a nested holder.
 */
package com.solrebex.modulecourse.ui.home.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class CourseHomeItemKeySetProvider implements Factory<Boolean> {
  public static CourseHomeItemKeySetProvider getInstance() {
    return KeySetHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return CourseHomeItemViewModelModule.ViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first touched, which is the first
   * getInstance call.
   */
  public static final class KeySetHolder {
    public static final CourseHomeItemKeySetProvider INSTANCE = new CourseHomeItemKeySetProvider();
  }
}
