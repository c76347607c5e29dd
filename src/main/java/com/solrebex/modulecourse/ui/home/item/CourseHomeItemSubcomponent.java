/*
 * Declares the entry point, installed in the fragment component, through which Hilt fills the
 * fields of a CourseHomeItemFragment.
 */
package com.solrebex.modulecourse.ui.home.item;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CourseHomeItemFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.FragmentComponent.class
)
public interface CourseHomeItemSubcomponent {
  void injectFragment(CourseHomeItemFragment fragment);
}
