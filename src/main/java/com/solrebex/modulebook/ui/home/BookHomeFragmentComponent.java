/*
 * Declares the entry point through which the Hilt fragment component injects BookHomeFragment;
 * Hilt_BookHomeFragment.inject casts its component to this type and calls injectFragment.
 */
package com.solrebex.modulebook.ui.home;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = BookHomeFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookHomeFragmentComponent {
    void injectFragment(BookHomeFragment fragment);
}
