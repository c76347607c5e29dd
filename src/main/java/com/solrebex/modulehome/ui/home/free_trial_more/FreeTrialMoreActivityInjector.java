/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_FreeTrialMoreActivity casts its
 * component to this interface and calls the method to fill FreeTrialMoreActivity's injected
 * members.
 */
package com.solrebex.modulehome.ui.home.free_trial_more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FreeTrialMoreActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FreeTrialMoreActivityInjector {
  void injectFreeTrialMoreActivity(FreeTrialMoreActivity freeTrialMoreActivity);
}
