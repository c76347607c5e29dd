package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemFragment_GeneratedInjector")
public class CategoryCourseItemFragmentEntryPoint {}
