package app.hilt;

import uf.a_2;

/**
 * Exposes the fragment component builder entry point on ActivityComponent.
 */
@a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentManagerEntryPoint {
}
