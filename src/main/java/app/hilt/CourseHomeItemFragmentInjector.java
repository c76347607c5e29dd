/*
 * Tells Hilt to install CourseHomeItemFragment's injector entry point into FragmentComponent, so
 * that fragment gets its fields injected.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.modulecourse.ui.home.item.CourseHomeItemFragment_GeneratedInjector")
public class CourseHomeItemFragmentInjector {
}
