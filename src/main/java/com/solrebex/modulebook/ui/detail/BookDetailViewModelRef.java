package com.solrebex.modulebook.ui.detail;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

/**
 * Holds the same qualified name as BookDetailViewModelHolder, with a second static field.
 */
@e_2
@j_2
public final class BookDetailViewModelRef {
    public static String cachedViewModelName = "com.solrebex.modulebook.ui.detail" + "."+ "BookDetailViewModel";

    @m_2
    public static BookDetailViewModel cachedViewModel;
}
