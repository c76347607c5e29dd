/*
 * Declares the Hilt entry point in the fragment component that
 * Hilt_ExpressDeliveryUnshippedFragment.inject casts its component to, so it can inject an
 * ExpressDeliveryUnshippedFragment.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ExpressDeliveryUnshippedFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface UnshippedFragmentInjector {
  void injectUnshippedFragment(ExpressDeliveryUnshippedFragment unshippedFragment);
}
