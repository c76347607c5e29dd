/*
 * Factory for the Boolean stored under MonthLivingViewModel's class key in Hilt's view model key
 * set. Every get() delegates to KeySetModule.provide, which returns true.
 */
package com.solrebex.modulestudy.ui.month_living;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MonthLivingKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static MonthLivingKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder delays creating INSTANCE until getInstance first touches it, relying on JVM
   * class initialization for one shared instance.
   */
  public static final class InstanceHolder {
    public static final MonthLivingKeySetProvider INSTANCE = new MonthLivingKeySetProvider();
  }

  public static boolean isEnabled() {
    return MonthLivingViewModelModule.KeySetModule.provide();
  }
}
