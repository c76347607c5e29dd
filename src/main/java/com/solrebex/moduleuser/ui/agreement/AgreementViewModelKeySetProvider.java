/*
 * Supplies, as a Dagger Factory of Boolean, the key-set flag for AgreementViewModel; get() and the
 * static isEnabled() both delegate to AgreementViewModelFlagModule.provideEnabled(), so the value
 * is always true.
 */
package com.solrebex.moduleuser.ui.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AgreementViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static AgreementViewModelKeySetProvider getInstance() {
    return AgreementKeySetProviderInstanceHolder.INSTANCE;
  }

  /**
   * Nested holder class that is initialized on the first getInstance() call, which yields one
   * lazily created instance without explicit locking.
   */
  public static final class AgreementKeySetProviderInstanceHolder {
    public static final AgreementViewModelKeySetProvider INSTANCE = new AgreementViewModelKeySetProvider();
  }

  public static boolean isEnabled() {
    return AgreementViewModelModule.AgreementViewModelFlagModule.provideEnabled();
  }
}
