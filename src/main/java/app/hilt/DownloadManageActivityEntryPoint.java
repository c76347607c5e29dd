package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.modulestudy.ui.download_manage.DownloadManageActivity_GeneratedInjector")
public class DownloadManageActivityEntryPoint {}
