package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModel_HiltModules.BindsModule")
public class CategoryCourseItemBindsModule {}
