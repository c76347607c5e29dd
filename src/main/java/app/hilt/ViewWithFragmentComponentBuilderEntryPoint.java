/*
 * Adds Hilt's ViewWithFragmentComponentBuilderEntryPoint to FragmentComponent, so views hosted in
 * a fragment can get a component built from the fragment's.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderEntryPoint {
}
