/*
 * Holds FreeTrialMoreViewModel's fully qualified class name as a string, marked with Dagger's
 * IdentifierNameString annotation.
 */
package com.solrebex.modulehome.ui.home.free_trial_more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FreeTrialMoreViewModelMembers {
  public static String className = "com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModel";
}
