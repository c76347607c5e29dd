/*
 * Declares the one injection entry point installed in FragmentComponent;
 * Hilt_StudyHomeLivingFragment.injectIfNeeded casts its component to this type and calls inject.
 */
package com.solrebex.modulestudy.ui.home.item;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = StudyHomeLivingFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface StudyHomeLivingFragmentSubcomponent {
    void inject(StudyHomeLivingFragment studyHomeLivingFragment);
}
