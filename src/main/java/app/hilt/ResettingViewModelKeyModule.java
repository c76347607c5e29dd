package app.hilt;

import uf.a_2;

/**
 * Key module paired with the resetting binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel_HiltModules.KeyModule")
public class ResettingViewModelKeyModule {
}
