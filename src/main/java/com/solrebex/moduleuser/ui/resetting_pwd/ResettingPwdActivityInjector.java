package com.solrebex.moduleuser.ui.resetting_pwd;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link ResettingPwdActivity} gets its members injected.
 */
@OriginatingElement(
    topLevelClass = ResettingPwdActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ResettingPwdActivityInjector {
  /**
   * Invoked once per ResettingPwdActivity instance by inject().
   */
  void injectResettingPwdActivity(ResettingPwdActivity resettingPwdActivity);
}
