/*
 * Holds the full class name of StudyCardViewModel as a string, beside a field of that type, for
 * lazy class keys.
 */
package com.solrebex.moduleuser.ui.study_card;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class StudyCardViewModelRegistry {
  @KeepFieldType
  public static StudyCardViewModel viewModel;

  public static String viewModelClassName = "com.solrebex.moduleuser.ui.study_card.StudyCardViewModel";
}
