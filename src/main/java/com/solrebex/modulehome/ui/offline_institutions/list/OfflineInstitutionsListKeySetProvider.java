/*
 * Factory that supplies the KeySet flag for the list view model by forwarding to
 * KeySetEnablementModule.provideEnabled, which returns true. Its single instance sits in
 * InstanceHolder and is created when getInstance first loads that nested class.
 */
package com.solrebex.modulehome.ui.offline_institutions.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OfflineInstitutionsListKeySetProvider implements Factory<Boolean> {
  public static final class InstanceHolder {
    public static final OfflineInstitutionsListKeySetProvider INSTANCE = new OfflineInstitutionsListKeySetProvider();
  }

  public static boolean provideEnabled() {
    return OfflineInstitutionsListModule.KeySetEnablementModule.provideEnabled();
  }

  public static OfflineInstitutionsListKeySetProvider getInstance() {
    return OfflineInstitutionsListKeySetProvider.InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Each call boxes the boolean from provideEnabled to satisfy Factory<Boolean>.
    return provideEnabled();
  }
}
