package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModel_HiltModules.KeyModule")
public class CourseUpgradeListKeyModule {}
