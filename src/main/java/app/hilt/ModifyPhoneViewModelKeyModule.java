package app.hilt;

import uf.a_2;

/**
 * Key module paired with the modify phone binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel_HiltModules.KeyModule")
public class ModifyPhoneViewModelKeyModule {
}
