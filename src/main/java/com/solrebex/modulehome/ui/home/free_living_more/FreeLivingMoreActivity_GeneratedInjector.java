/*
 * Entry point installed in the activity component. Hilt_FreeLivingMoreActivity casts its component
 * to this type and calls inject to fill the activity's fields.
 */
package com.solrebex.modulehome.ui.home.free_living_more;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = FreeLivingMoreActivity.class
)
@InstallIn(ActivityComponent.class)
public interface FreeLivingMoreActivity_GeneratedInjector {
    void inject(FreeLivingMoreActivity entryFragment);
}
