/*
 * Supplies the Boolean that the enabled module contributes for RegisterViewModel: get() boxes the
 * result of provideEnabled, which delegates to RegisterViewModelEnabledModule.contribute and so
 * always yields true.
 */
package com.solrebex.moduleuser.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the boolean entry that the key module contributes for {@link RegisterViewModel}.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RegisterViewModelKeySetProvider implements Factory<Boolean> {
  public static RegisterViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return RegisterViewModelModule.RegisterViewModelEnabledModule.contribute();
  }

  /**
   * Java initializes this holder class on its first access, so create() builds the single shared
   * instance lazily and every call returns that same object.
   */
  public static final class InstanceHolder {
    public static final RegisterViewModelKeySetProvider INSTANCE = new RegisterViewModelKeySetProvider();
  }
}
