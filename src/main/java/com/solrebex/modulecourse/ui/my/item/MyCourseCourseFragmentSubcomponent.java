/*
 * Declares the entry point, installed in the fragment component, that injectFragment calls to fill
 * the fields of a MyCourseCourseFragment.
 */
package com.solrebex.modulecourse.ui.my.item;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MyCourseCourseFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface MyCourseCourseFragmentSubcomponent {
  void injectFragment(MyCourseCourseFragment fragment);
}
