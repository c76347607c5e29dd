/*
 * Dagger factory for the KeySet-qualified Boolean of CourseUpgradeDetailViewModel. get() and
 * isEnabled() both return the module's enabled() value, which is true, and one stateless instance
 * is shared by all callers.
 */
package com.solrebex.modulecourse.ui.upgrade.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CourseUpgradeDetailViewModelKeySetProvider implements Factory<Boolean> {
  public static CourseUpgradeDetailViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CourseUpgradeDetailViewModelModule.HiltViewModelEnabledModule.enabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first accessed, relying on JVM
   * class initialization instead of a lock.
   */
  public static final class InstanceHolder {
    public static final CourseUpgradeDetailViewModelKeySetProvider INSTANCE = new CourseUpgradeDetailViewModelKeySetProvider();
  }
}
