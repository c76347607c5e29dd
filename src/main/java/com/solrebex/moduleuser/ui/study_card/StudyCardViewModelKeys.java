/*
 * Keeps StudyCardViewModel's full class name as a string, next to a field of that type, for lazy
 * class-key lookup.
 */
package com.solrebex.moduleuser.ui.study_card;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class StudyCardViewModelKeys {
  @KeepFieldType
  public static StudyCardViewModel viewModel;

  public static String viewModelClassName = "com.solrebex.moduleuser.ui.study_card.StudyCardViewModel";
}
