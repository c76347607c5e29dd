/*
 * Declares the one injection entry point installed in FragmentComponent;
 * Hilt_StudyHomeFragment.injectIfNeeded casts its component to this type and calls inject.
 */
package com.solrebex.modulestudy.ui.home;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = StudyHomeFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface StudyHomeFragmentSubcomponent {
    void inject(StudyHomeFragment studyHomeFragment);
}
