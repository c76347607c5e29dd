/*
 * Factory for the Boolean stored under RecentlyStudyViewModel's class key in Hilt's view model key
 * set. Every get() delegates to KeySetModule.provide, which returns true.
 */
package com.solrebex.modulestudy.ui.recently_study;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RecentlyStudyKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static RecentlyStudyKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder delays creating INSTANCE until getInstance first touches it, relying on JVM
   * class initialization for one shared instance.
   */
  public static final class InstanceHolder {
    public static final RecentlyStudyKeySetProvider INSTANCE = new RecentlyStudyKeySetProvider();
  }

  public static boolean isEnabled() {
    return RecentlyStudyViewModelModule.KeySetModule.provide();
  }
}
