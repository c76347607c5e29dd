package com.solrebex.modulestudy.ui.home;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {
    public static ViewModelKeySetProvider getInstance() {
        return ViewModelKeySetProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static boolean isEnabled() {
        return StudyHomeViewModelModule.ViewModelKeyModule.provide();
    }

    /**
     * INSTANCE is created only when getInstance() first touches this holder class.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
