package com.solrebex.moduleorder.ui.confirm.book;

import dagger.internal.e_2;
import dagger.internal.j_2;

@e_2
@j_2
public final class ConfirmBookViewModelHolder {
  public static String viewModelClassName = "com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel";

  @dagger.internal.m_2
  public static ConfirmBookViewModel viewModel;
}
