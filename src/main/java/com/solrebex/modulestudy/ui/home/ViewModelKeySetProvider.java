/*
 * Supplies the key-set entry for StudyHomeViewModel as a Dagger factory. It delegates to
 * ViewModelKeyModule.provide(), so the value is defined in one place.
 */
package com.solrebex.modulestudy.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {
    /**
     * The nested holder class creates the single shared instance on first use, and class loading
     * makes that thread-safe.
     */
    public static ViewModelKeySetProvider getInstance() {
        return ViewModelKeySetProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        // Boxes the primitive from isEnabled; as provide() stands, this is always true.
        return isEnabled();
    }

    public static boolean isEnabled() {
        return StudyHomeViewModelModule.ViewModelKeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
