/*
 * Activity-component entry point; Hilt_AddressListActivity casts its generated component to this
 * type and calls inject once.
 */
package com.solrebex.moduleuser.ui.address.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddressListActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AddressListActivitySubcomponent {

    void inject(AddressListActivity addressListActivity);
}
