/*
 * Entry point installed in the activity component. Hilt_DownloadManageActivity casts its component
 * to this interface and calls the method to inject the activity's members.
 */
package com.solrebex.modulestudy.ui.download_manage;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadManageActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface DownloadManageActivityInjector {
  void injectDownloadManageActivity(DownloadManageActivity downloadManageActivity);
}
