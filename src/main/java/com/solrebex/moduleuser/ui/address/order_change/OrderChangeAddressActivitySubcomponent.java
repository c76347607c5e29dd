/*
 * Activity-component entry point; Hilt_OrderChangeAddressActivity casts its generated component to
 * this type and calls inject. Its injected flag ensures this happens only once.
 */
package com.solrebex.moduleuser.ui.address.order_change;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderChangeAddressActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface OrderChangeAddressActivitySubcomponent {

    void inject(OrderChangeAddressActivity orderChangeAddressActivity);
}
