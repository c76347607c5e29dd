/*
 * Supplies the boxed value that marks UserHomeViewModel in Hilt's view-model key set. The value
 * comes from EnablerModule.isEnabled, which returns true.
 */
package com.solrebex.moduleuser.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class UserHomeViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static UserHomeViewModelKeySetProvider create() {
    // Every call returns the same instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return UserHomeViewModelModule.EnablerModule.isEnabled();
  }

  public static final class InstanceHolder {
    public static final UserHomeViewModelKeySetProvider INSTANCE = new UserHomeViewModelKeySetProvider();
  }
}
