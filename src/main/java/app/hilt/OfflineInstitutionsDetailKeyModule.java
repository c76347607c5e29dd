package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModel_HiltModules.KeyModule")
public class OfflineInstitutionsDetailKeyModule {}
