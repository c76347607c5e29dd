package app.hilt;

// Hilt aggregation record for the entry point named below.
@uf.a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.modulestudy.ui.download_manage.DownloadManageActivity_GeneratedInjector")
public class DownloadManageActivityEntryPoint {}
