package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.modulehome.ui.search.SearchActivity_GeneratedInjector")
public class SearchActivityEntryPoint {}
