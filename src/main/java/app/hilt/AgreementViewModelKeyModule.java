package app.hilt;

import uf.a_2;

/**
 * Key module paired with the agreement binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.agreement.AgreementViewModel_HiltModules.KeyModule")
public class AgreementViewModelKeyModule {
}
