/*
 * Adds Hilt's ViewComponentBuilderEntryPoint to ActivityComponent, so a view's component can be
 * built from its activity's component.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ViewComponentManagerEntryPoint {
}
