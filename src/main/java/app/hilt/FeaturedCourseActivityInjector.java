package app.hilt;

import uf.a_2;

/**
 * ActivityComponent entry point, named by the exact generated class.
 */
@a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivity_GeneratedInjector")
public class FeaturedCourseActivityInjector {
}
