package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.modulecourse.ui.detail.item.CourseDetailInfoFragment_GeneratedInjector")
public class CourseDetailInfoFragmentEntryPoint {}
