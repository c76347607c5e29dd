/*
 * Registers FreeCourseMoreViewModel's BindsModule with Hilt's ViewModelComponent, carried by the
 * AggregatedDeps annotation on this empty class.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModel_HiltModules.BindsModule")
public class FreeCourseMoreViewModelBindsModule {
}
