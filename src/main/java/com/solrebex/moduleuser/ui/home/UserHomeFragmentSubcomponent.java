/*
 * Entry point installed in the fragment component. Hilt_UserHomeFragment.inject casts the
 * generated component to this type and calls its single method to fill the fragment's injected
 * members.
 */
package com.solrebex.moduleuser.ui.home;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = UserHomeFragment.class
)
@InstallIn(FragmentComponent.class)
public interface UserHomeFragmentSubcomponent {
    void injectUserHomeFragment(
            UserHomeFragment $injectedPlaceHolder);
}
