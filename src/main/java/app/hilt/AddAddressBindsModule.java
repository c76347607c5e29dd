package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.moduleuser.ui.address.add.AddAddressViewModel_HiltModules.BindsModule")
public class AddAddressBindsModule {}
