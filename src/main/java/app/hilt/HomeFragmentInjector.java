package app.hilt;

import uf.a_2;

/**
 * FragmentComponent entry point, named by the exact generated class.
 */
@a_2(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.modulehome.ui.home.HomeFragment_GeneratedInjector")
public class HomeFragmentInjector {
}
