package app.hilt;

import uf.a_2;

/**
 * Key module paired with the featured binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulehome.ui.featured_course.FeaturedViewModel_HiltModules.KeyModule")
public class FeaturedViewModelKeyModule {
}
