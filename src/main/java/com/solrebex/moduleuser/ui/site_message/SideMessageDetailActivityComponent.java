/*
 * Declares the injection entry point Hilt installs in the activity component, through which
 * SideMessageDetailActivity receives its injected members via inject().
 */
package com.solrebex.moduleuser.ui.site_message;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SideMessageDetailActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SideMessageDetailActivityComponent {

  void inject(SideMessageDetailActivity sideMessageDetailActivity);
}
