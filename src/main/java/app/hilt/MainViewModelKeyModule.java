package app.hilt;

import uf.a_2;

/**
 * Key module paired with the main binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.privorix.jbsd.cc.ui.main.MainViewModel_HiltModules.KeyModule")
public class MainViewModelKeyModule {
}
