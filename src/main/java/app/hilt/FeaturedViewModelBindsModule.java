/*
 * Registers FeaturedViewModel's BindsModule with Hilt's ViewModelComponent through this empty
 * AggregatedDeps marker class.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.featured_course.FeaturedViewModel_HiltModules.BindsModule")
public class FeaturedViewModelBindsModule {
}
