package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.moduleuser.ui.login.PhoneLoginActivity_GeneratedInjector")
public class PhoneLoginActivityEntryPoint {}
