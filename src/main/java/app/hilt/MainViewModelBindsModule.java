/*
 * Registers MainViewModel's BindsModule with Hilt's ViewModelComponent via this empty
 * AggregatedDeps marker.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.privorix.jbsd.cc.ui.main.MainViewModel_HiltModules.BindsModule")
public class MainViewModelBindsModule {
}
