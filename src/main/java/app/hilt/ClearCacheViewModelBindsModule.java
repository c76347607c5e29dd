/*
 * Registers ClearCacheViewModel's BindsModule with Hilt's ViewModelComponent through this empty
 * AggregatedDeps marker class.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModel_HiltModules.BindsModule")
public class ClearCacheViewModelBindsModule {
}
