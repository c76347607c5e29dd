/*
 * Factory that supplies the KeySet flag for the detail view model by delegating to
 * KeySetEnablementModule.provideEnabled, which returns true. A single shared instance lives in
 * InstanceHolder and is created when getInstance first touches that nested class.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OfflineInstitutionsDetailKeySetProvider implements Factory<Boolean> {
  public static final class InstanceHolder {
    public static final OfflineInstitutionsDetailKeySetProvider INSTANCE = new OfflineInstitutionsDetailKeySetProvider();
  }

  public static boolean provideEnabled() {
    return OfflineInstitutionsDetailModule.KeySetEnablementModule.provideEnabled();
  }

  public static OfflineInstitutionsDetailKeySetProvider getInstance() {
    return OfflineInstitutionsDetailKeySetProvider.InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the boolean from provideEnabled on each call to meet the Factory<Boolean> contract.
    return provideEnabled();
  }
}
