/*
 * Declares the one injection entry point installed in FragmentComponent;
 * Hilt_StudyHomeCourseFragment.injectIfNeeded casts its component to this type and calls inject.
 */
package com.solrebex.modulestudy.ui.home.item;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = StudyHomeCourseFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface StudyHomeCourseFragmentSubcomponent {
    void inject(StudyHomeCourseFragment studyHomeCourseFragment);
}
