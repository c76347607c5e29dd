/*
 * Declares the Hilt entry point in the fragment component that
 * Hilt_ExpressDeliveryShippedFragment.inject casts its component to, so it can inject an
 * ExpressDeliveryShippedFragment.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ExpressDeliveryShippedFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ShippedFragmentInjector {
  void injectShippedFragment(ExpressDeliveryShippedFragment shippedFragment);
}
