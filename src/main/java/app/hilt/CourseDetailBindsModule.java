package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulecourse.ui.detail.CourseDetailViewModel_HiltModules.BindsModule")
public class CourseDetailBindsModule {}
