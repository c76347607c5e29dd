/*
 * Entry point installed in the activity component; Hilt_SplashActivity casts its component to this
 * type and calls injectSplashActivity to fill SplashActivity's members.
 */
package com.privorix.jbsd.cc.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
