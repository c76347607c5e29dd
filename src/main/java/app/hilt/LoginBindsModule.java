package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.moduleuser.ui.login.LoginViewModel_HiltModules.BindsModule")
public class LoginBindsModule {}
