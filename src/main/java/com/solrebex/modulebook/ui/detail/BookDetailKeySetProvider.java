package com.solrebex.modulebook.ui.detail;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Stateless provider of the key-set Boolean that is shared through a single instance.
 */
@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class BookDetailKeySetProvider implements h_2<Boolean> {

    /**
     * This always returns a boxed true.
     */
    @Override
    public Boolean get() {
        return provideKeySet();
    }

    public static BookDetailKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideKeySet() {
        return BookDetailModule.BookDetailKeySetModule.provideEnabled();
    }

    /**
     * Lazy, thread-safe singleton through class initialisation on first getInstance call.
     */
    public static final class InstanceHolder {
        public static final BookDetailKeySetProvider INSTANCE = new BookDetailKeySetProvider();
    }
}
