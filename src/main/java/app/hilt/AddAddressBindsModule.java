package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.moduleuser.ui.address.add.AddAddressViewModel_HiltModules.BindsModule")
public class AddAddressBindsModule {}
