/*
 * Tells Hilt to install CourseDetailRecommendFragment's injector entry point into
 * FragmentComponent, so that fragment gets its fields injected by Hilt.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.modulecourse.ui.detail.item.CourseDetailRecommendFragment_GeneratedInjector")
public class CourseDetailRecommendFragmentInjector {
}
