/*
 * Registers FreeCourseMoreViewModel's KeyModule with Hilt's ActivityRetainedComponent, carried by
 * the AggregatedDeps annotation on this empty class.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModel_HiltModules.KeyModule")
public class FreeCourseMoreViewModelKeyModule {
}
