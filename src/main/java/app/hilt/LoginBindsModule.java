package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.moduleuser.ui.login.LoginViewModel_HiltModules.BindsModule")
public class LoginBindsModule {}
