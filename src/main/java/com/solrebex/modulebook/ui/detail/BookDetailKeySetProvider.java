/*
 * Supplies the boolean that marks BookDetailViewModel as a member of Hilt's view-model key set.
 * get and provideKeySet both delegate to BookDetailModule.BookDetailKeySetModule.provideEnabled,
 * so provider and module report the same value.
 */
package com.solrebex.modulebook.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BookDetailKeySetProvider implements Factory<Boolean> {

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
     * INSTANCE is created the first time getInstance loads this holder class, giving one shared
     * provider without locking.
     */
    public static final class InstanceHolder {
        public static final BookDetailKeySetProvider INSTANCE = new BookDetailKeySetProvider();
    }
}
