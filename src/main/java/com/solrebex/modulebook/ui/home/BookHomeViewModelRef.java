package com.solrebex.modulebook.ui.home;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

/**
 * Holds the same qualified name as BookHomeViewModelHolder, with a second static field.
 */
@e_2
@j_2
public final class BookHomeViewModelRef {
    public static String cachedViewModelName = "com.solrebex.modulebook.ui.home" + "."+ "BookHomeViewModel";

    @m_2
    public static BookHomeViewModel cachedViewModel;
}
