package app.hilt;

import uf.a_2;

/**
 * Key module paired with the search binds module above.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulehome.ui.search.SearchViewModel_HiltModules.KeyModule")
public class SearchViewModelKeyModule {
}
