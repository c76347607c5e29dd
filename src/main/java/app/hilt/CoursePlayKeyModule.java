package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel_HiltModules.KeyModule")
public class CoursePlayKeyModule {}
