package app.hilt;

import uf.a_2;

/**
 * Key module paired with the course home item binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModel_HiltModules.KeyModule")
public class CourseHomeItemViewModelKeyModule {
}
