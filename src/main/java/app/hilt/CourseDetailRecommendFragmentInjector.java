package app.hilt;

import uf.a_2;

/**
 * The FragmentComponent entry point string must match the generated injector name exactly.
 */
@a_2(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.modulecourse.ui.detail.item.CourseDetailRecommendFragment_GeneratedInjector")
public class CourseDetailRecommendFragmentInjector {
}
