package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel_HiltModules.KeyModule")
public class CoursePlayKeyModule {}
