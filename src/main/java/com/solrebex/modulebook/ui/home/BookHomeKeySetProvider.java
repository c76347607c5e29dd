/*
 * Supplies the boolean that marks BookHomeViewModel as a member of Hilt's view-model key set. get
 * and provideKeySet both delegate to BookHomeModule.BookHomeKeySetModule.provideEnabled, so
 * provider and module report the same value.
 */
package com.solrebex.modulebook.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BookHomeKeySetProvider implements Factory<Boolean> {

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
     * INSTANCE is built when getInstance first loads this holder class, giving one shared provider
     * with no locking.
     */
    public static final class InstanceHolder {
        public static final BookHomeKeySetProvider INSTANCE = new BookHomeKeySetProvider();
    }
}
