/*
 * Entry point in the activity component whose inject method fills the list activity's members;
 * Hilt_OfflineInstitutionsListActivity.injectActivity casts the component to this interface to
 * call it.
 */
package com.solrebex.modulehome.ui.offline_institutions.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineInstitutionsListActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface OfflineInstitutionsListActivityComponent {
  void inject(OfflineInstitutionsListActivity activity);
}
