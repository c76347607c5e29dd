/*
 * Registers MainViewModel's KeyModule with Hilt's ActivityRetainedComponent via this empty
 * AggregatedDeps marker.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.privorix.jbsd.cc.ui.main.MainViewModel_HiltModules.KeyModule")
public class MainViewModelKeyModule {
}
