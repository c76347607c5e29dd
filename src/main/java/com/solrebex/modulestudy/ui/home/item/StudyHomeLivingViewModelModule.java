package com.solrebex.modulestudy.ui.home.item;

import androidx.lifecycle.ViewModel;

import te.e_2;

import yf.d_2;

@hf.a_2(topLevelClass = StudyHomeLivingViewModel.class)
public final class StudyHomeLivingViewModelModule {
    @re.h_2
    @e_2(ve.b_2.class)
    public static final class ViewModelKeyModule {
        @re.i_2
        @d_2
        @yf.f(StudyHomeLivingViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        public static boolean provide() {
            // Always true. ViewModelKeySetProvider2.isEnabled returns this value unchanged.
            return true;
        }
    }

    @re.h_2
    @e_2(ve.f.class)
    public abstract static class StudyHomeLivingViewModelBindsModule {
        @re.a_2
        @d_2
        @yf.f(StudyHomeLivingViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel binds(StudyHomeLivingViewModel studyHomeLivingViewModel);
    }
}
