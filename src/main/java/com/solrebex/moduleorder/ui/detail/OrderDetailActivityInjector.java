package com.solrebex.moduleorder.ui.detail;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares the injection entry point for the activity; the base class casts its component to this
 * type.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = OrderDetailActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface OrderDetailActivityInjector {
  void inject(OrderDetailActivity orderDetailActivity);
}
