package app.hilt;

import uf.a_2;

/**
 * FragmentComponent entry point, named by the exact generated class.
 */
@a_2(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.modulestudy.ui.home.item.StudyHomeLivingFragment_GeneratedInjector")
public class StudyHomeLivingFragmentInjector {
}
