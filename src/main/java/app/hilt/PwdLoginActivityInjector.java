/*
 * Tells Hilt to install PwdLoginActivity's injector entry point into ActivityComponent for field
 * injection.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.moduleuser.ui.login.PwdLoginActivity_GeneratedInjector")
public class PwdLoginActivityInjector {
}
