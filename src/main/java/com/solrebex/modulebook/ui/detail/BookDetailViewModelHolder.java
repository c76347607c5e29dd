package com.solrebex.modulebook.ui.detail;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

/**
 * Static holder for the view model's qualified class name and a static view model field.
 */
@e_2
@j_2
public final class BookDetailViewModelHolder {
    public static String viewModelClassName = "com.solrebex.modulebook.ui.detail" + "."+ "BookDetailViewModel";

    @m_2
    public static BookDetailViewModel viewModel;
}
