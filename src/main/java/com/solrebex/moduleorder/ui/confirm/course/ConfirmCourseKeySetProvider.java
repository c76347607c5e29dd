/*
 * Supplies the constant true from ConfirmCourseViewModelModule.KeySetModule as the key-set entry
 * for ConfirmCourseViewModel. get boxes that value, and create returns one shared instance.
 */
package com.solrebex.moduleorder.ui.confirm.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ConfirmCourseKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmCourseKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmCourseViewModelModule.KeySetModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built the first time create touches this class, and then reused for
   * every later call.
   */
  public static final class InstanceHolder {
    public static final ConfirmCourseKeySetProvider INSTANCE = new ConfirmCourseKeySetProvider();
  }
}
