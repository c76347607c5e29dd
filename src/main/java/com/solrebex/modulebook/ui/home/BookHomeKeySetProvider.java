package com.solrebex.modulebook.ui.home;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Stateless provider of the key-set Boolean through a single shared instance.
 */
@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class BookHomeKeySetProvider implements h_2<Boolean> {

    /**
     * This always returns a boxed true.
     */
    @Override
    public Boolean get() {
        return provideKeySet();
    }

    public static BookHomeKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideKeySet() {
        return BookHomeModule.BookHomeKeySetModule.provideEnabled();
    }

    /**
     * Lazy, thread-safe singleton through class initialisation.
     */
    public static final class InstanceHolder {
        public static final BookHomeKeySetProvider INSTANCE = new BookHomeKeySetProvider();
    }
}
