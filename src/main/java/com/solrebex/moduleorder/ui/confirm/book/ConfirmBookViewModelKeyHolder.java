/*
 * Pairs the view model's fully qualified class name with a static field of that type; this class
 * assigns neither.
 */
package com.solrebex.moduleorder.ui.confirm.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmBookViewModelKeyHolder {
  public static String viewModelClassNameField = "com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel";

  @dagger.internal.KeepFieldType
  public static ConfirmBookViewModel viewModelField;
}
