/*
 * Declares the Hilt entry point in the activity component that Hilt_PayResultActivity.inject uses
 * to inject a PayResultActivity.
 */
package com.solrebex.moduleorder.ui.pay_result;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = PayResultActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PayResultActivityInjector {
  void injectPayResultActivity(PayResultActivity payResultActivity);
}
