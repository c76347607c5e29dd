/*
 * Declares the entry point that the activity component implements, so that inject can fill in an
 * ExpressDeliveryDetailActivity's fields from that component.
 */
package com.solrebex.moduleorder.ui.expressdelivery;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExpressDeliveryDetailActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ExpressDeliveryDetailActivityInjector {
  void inject(ExpressDeliveryDetailActivity expressDeliveryDetailActivity);
}
