/*
 * Pairs SearchViewModel's fully qualified class name, held as a string, with a static field
 * declared as that class, which starts null.
 */
package com.solrebex.modulehome.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModelBindingHolder {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.search.SearchViewModel";

  @KeepFieldType
  public static SearchViewModel viewModel;
}
