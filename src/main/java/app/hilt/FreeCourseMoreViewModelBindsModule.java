package app.hilt;

import uf.a_2;

/**
 * Binds module string must match the generated class name exactly.
 */
@a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModel_HiltModules.BindsModule")
public class FreeCourseMoreViewModelBindsModule {
}
