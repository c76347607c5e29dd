package app.hilt;

import uf.a_2;

/**
 * Exposes the view component builder entry point on ActivityComponent.
 */
@a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ViewComponentManagerEntryPoint {
}
