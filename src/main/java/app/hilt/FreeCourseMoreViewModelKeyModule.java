package app.hilt;

import uf.a_2;

/**
 * Key module paired with the free course binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModel_HiltModules.KeyModule")
public class FreeCourseMoreViewModelKeyModule {
}
