/*
 * Adds Hilt's FragmentComponentBuilderEntryPoint to ActivityComponent, so a fragment's component
 * can be built from its activity's component.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentManagerEntryPoint {
}
