package com.solrebex.modulestudy.ui.home;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(topLevelClass = StudyHomeViewModel.class)
public final class StudyHomeViewModelModule {
    @h_2
    @e_2(ve.b_2.class)
    public static final class ViewModelKeyModule {
        @i_2
        @d_2
        @f(StudyHomeViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        public static boolean provide() {
            // Always true. ViewModelKeySetProvider.isEnabled returns this value unchanged.
            return true;
        }
    }

    @h_2
    @e_2(ve.f.class)
    public abstract static class StudyHomeViewModelBindsModule {
        @re.a_2
        @d_2
        @f(StudyHomeViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel binds(StudyHomeViewModel studyHomeViewModel);
    }
}
