/*
 * Entry point installed in the fragment component. Hilt_HomeFragment casts its component to this
 * type and calls inject to fill HomeFragment's fields.
 */
package com.solrebex.modulehome.ui.home;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
    void inject(HomeFragment entryFragment);
}
