package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulecourse.ui.detail.CourseDetailViewModel_HiltModules.BindsModule")
public class CourseDetailBindsModule {}
