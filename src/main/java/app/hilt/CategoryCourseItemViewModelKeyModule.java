package app.hilt;

import uf.a_2;

/**
 * Registers the ViewModel key module in ActivityRetainedComponent by exact name.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModel_HiltModules.KeyModule")
public class CategoryCourseItemViewModelKeyModule {
}
