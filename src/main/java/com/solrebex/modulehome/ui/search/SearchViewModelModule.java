package com.solrebex.modulehome.ui.search;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
        topLevelClass = SearchViewModel.class
)
public final class SearchViewModelModule {
    @h_2
    @e_2(ve.f.class)
    public abstract static class ViewModelBindingModule {
        @dagger.hilt.android.internal.lifecycle.e_2
        @re.a_2
        @d_2
        @f(SearchViewModel.class)
        public abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);
    }

    @h_2
    @e_2(ve.b_2.class)
    public static final class ViewModelKeySetModule {
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        @i_2
        @d_2
        @f(SearchViewModel.class)
        public static boolean provideKeySetEnabled() {
            return true;
        }
    }
}
