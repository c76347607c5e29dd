package app.hilt;

import uf.a_2;

/**
 * Key module paired with the confirm course binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel_HiltModules.KeyModule")
public class ConfirmCourseViewModelKeyModule {
}
