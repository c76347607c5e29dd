package app.hilt;

// Hilt aggregation record for the module named below.
@uf.a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel_HiltModules.BindsModule")
public class DownloadManageBindsModule {}
