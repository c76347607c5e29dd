/*
 * Supplies the boxed value that puts LoginViewModel in Hilt's view-model key set. It reads
 * EnablerModule.isEnabled, which returns true.
 */
package com.solrebex.moduleuser.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class LoginViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static LoginViewModelKeySetProvider create() {
    // Returns the one shared instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return LoginViewModelModule.EnablerModule.isEnabled();
  }

  public static final class InstanceHolder {
    public static final LoginViewModelKeySetProvider INSTANCE = new LoginViewModelKeySetProvider();
  }
}
