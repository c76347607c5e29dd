package app.hilt;

import uf.a_2;

/**
 * Key module paired with the clear cache binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModel_HiltModules.KeyModule")
public class ClearCacheViewModelKeyModule {
}
