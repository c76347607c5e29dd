package app.hilt;

import uf.a_2;

/**
 * Key module paired with the study course binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModel_HiltModules.KeyModule")
public class StudyHomeCourseViewModelKeyModule {
}
