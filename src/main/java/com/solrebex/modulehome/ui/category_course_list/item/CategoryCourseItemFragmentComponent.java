/*
 * Declares the Hilt entry point installed in the fragment component.
 * Hilt_CategoryCourseItemFragment casts its component to this interface and calls the method below
 * to fill CategoryCourseItemFragment's injected members.
 */
package com.solrebex.modulehome.ui.category_course_list.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CategoryCourseItemFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryCourseItemFragmentComponent {
  void injectCategoryCourseItemFragment(CategoryCourseItemFragment categoryCourseItemFragment);
}
