/*
 * Declares the Hilt entry point in the activity component that Hilt_OrderListActivity.inject uses
 * to inject an OrderListActivity.
 */
package com.solrebex.moduleorder.ui.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = OrderListActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface OrderListActivityInjector {
  void injectOrderListActivity(OrderListActivity orderListActivity);
}
