package app.hilt;

import uf.a_2;

/**
 * Key module string must match the generated class name exactly.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel_HiltModules.KeyModule")
public class DownloadManageViewModelKeyModule {
}
