package app.hilt;

import uf.a_2;

/**
 * Exposes the view-with-fragment builder entry point on FragmentComponent.
 */
@a_2(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderEntryPoint {
}
