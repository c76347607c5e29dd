package app.hilt;

import uf.a_2;

/**
 * ActivityComponent entry point, named by the exact generated class.
 */
@a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.moduleuser.ui.setting_push.SettingPushActivity_GeneratedInjector")
public class SettingPushActivityInjector {
}
