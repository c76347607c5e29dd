package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity_GeneratedInjector")
public class CoursePlayActivityEntryPoint {}
