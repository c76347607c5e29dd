package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.modulehome.ui.category_course_list.CategoryCourseListActivity_GeneratedInjector")
public class CategoryCourseListActivityEntryPoint {}
