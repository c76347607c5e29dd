/*
 * Tells Hilt to install SettingPushActivity's injector entry point into ActivityComponent, so that
 * activity gets its fields injected.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.moduleuser.ui.setting_push.SettingPushActivity_GeneratedInjector")
public class SettingPushActivityInjector {
}
