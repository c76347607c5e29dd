package com.solrebex.modulestudy.ui.home.item;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class ViewModelKeySetProvider2 implements h_2<Boolean> {
    public static ViewModelKeySetProvider2 getInstance() {
        return ViewModelKeySetProvider2.InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static boolean isEnabled() {
        return StudyHomeLivingViewModelModule.ViewModelKeyModule.provide();
    }

    /**
     * INSTANCE is created only when getInstance() first touches this holder class.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider2 INSTANCE = new ViewModelKeySetProvider2();
    }
}
