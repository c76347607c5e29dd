/*
 * Keeps FeaturedViewModel's fully qualified class name as a string that is marked as an identifier
 * rather than free text.
 */
package com.solrebex.modulehome.ui.featured_course;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FeaturedViewModelKeyRef {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.featured_course.FeaturedViewModel";
}
