package com.solrebex.modulehome.ui.search;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class SearchViewModelBindingHolder {
  /**
   * Must match SearchViewModel's fully qualified name, or lookups by this key miss.
   */
  public static String viewModelClassName = "com.solrebex.modulehome.ui.search.SearchViewModel";

  @m_2
  public static SearchViewModel viewModel;
}
