package app.hilt;

import uf.a_2;

/**
 * Registers the ViewModel binds module in ViewModelComponent by exact name.
 */
@a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.search.SearchViewModel_HiltModules.BindsModule")
public class SearchViewModelBindsModule {
}
