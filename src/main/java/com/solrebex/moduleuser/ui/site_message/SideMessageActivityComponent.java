/*
 * Declares the injection entry point Hilt installs in the activity component; SideMessageActivity
 * receives its injected members through inject().
 */
package com.solrebex.moduleuser.ui.site_message;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SideMessageActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SideMessageActivityComponent {

  void inject(SideMessageActivity sideMessageActivity);
}
