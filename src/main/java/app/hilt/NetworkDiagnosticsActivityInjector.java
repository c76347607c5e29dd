package app.hilt;

import uf.a_2;

/**
 * ActivityComponent entry point, named by the exact generated class.
 */
@a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.privorix.jbsd.cc.ui.main.NetworkDiagnosticsActivity_GeneratedInjector")
public class NetworkDiagnosticsActivityInjector {
}
