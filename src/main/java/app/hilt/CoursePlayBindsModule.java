package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel_HiltModules.BindsModule")
public class CoursePlayBindsModule {}
