/*
 * Declares the ActivityComponent entry point whose injectAddAddressActivity method fills
 * AddAddressActivity's injected members, once that component implements it.
 */
package com.solrebex.moduleuser.ui.address.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddAddressActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddAddressActivity_GeneratedInjector {
  void injectAddAddressActivity(AddAddressActivity addAddressActivity);
}
