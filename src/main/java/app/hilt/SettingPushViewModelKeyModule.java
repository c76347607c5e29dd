package app.hilt;

import uf.a_2;

/**
 * Key module paired with the push setting binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.setting_push.SettingPushViewModel_HiltModules.KeyModule")
public class SettingPushViewModelKeyModule {
}
