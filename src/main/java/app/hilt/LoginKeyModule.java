package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.login.LoginViewModel_HiltModules.KeyModule")
public class LoginKeyModule {}
