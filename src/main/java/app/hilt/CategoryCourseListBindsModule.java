package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModel_HiltModules.BindsModule")
public class CategoryCourseListBindsModule {}
