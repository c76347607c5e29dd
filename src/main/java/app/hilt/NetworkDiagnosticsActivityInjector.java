/*
 * Tells Hilt to install NetworkDiagnosticsActivity's injector entry point into ActivityComponent,
 * so that activity gets its fields injected.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.privorix.jbsd.cc.ui.main.NetworkDiagnosticsActivity_GeneratedInjector")
public class NetworkDiagnosticsActivityInjector {
}
