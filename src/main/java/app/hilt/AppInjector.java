/*
 * Installs the App injector entry point into Hilt's SingletonComponent via AggregatedDeps.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.privorix.jbsd.cc.App_GeneratedInjector")
public class AppInjector {
}
