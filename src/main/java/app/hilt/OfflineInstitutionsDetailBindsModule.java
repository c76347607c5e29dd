package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModel_HiltModules.BindsModule")
public class OfflineInstitutionsDetailBindsModule {}
