package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModel_HiltModules.BindsModule")
public class OfflineInstitutionsListBindsModule {}
