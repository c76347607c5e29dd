package app.hilt;

import uf.a_2;

/**
 * Key module paired with the course home binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulecourse.ui.home.CourseHomeViewModel_HiltModules.KeyModule")
public class CourseHomeViewModelKeyModule {
}
