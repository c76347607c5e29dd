/*
 * Entry point installed in the activity component; its inject method fills the detail activity's
 * members, and Hilt_OfflineInstitutionsDetailActivity.injectActivity casts the component to this
 * type to call it.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineInstitutionsDetailActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface OfflineInstitutionsDetailActivityComponent {
  void inject(OfflineInstitutionsDetailActivity activity);
}
