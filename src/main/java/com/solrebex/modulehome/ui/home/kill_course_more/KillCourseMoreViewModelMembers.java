/*
 * Keeps KillCourseMoreViewModel's fully qualified name as a string field, flagged with Dagger's
 * IdentifierNameString annotation.
 */
package com.solrebex.modulehome.ui.home.kill_course_more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KillCourseMoreViewModelMembers {
  public static String className = "com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModel";
}
