package com.solrebex.modulebook.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import hf.a_2;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Bindings for BookDetailViewModel, split across two nested modules.
 */
@a_2(
        topLevelClass = BookDetailViewModel.class
)
public final class BookDetailModule {

    @h_2
    @e_2(ve.f.class)
    public abstract static class BindBookDetailViewModelModule {
        /**
         * Declares BookDetailViewModel under its class key in the HiltViewModelMap map, typed as
         * ViewModel.
         */
        @re.a_2
        @d_2
        @HiltViewModelMap
        @f(BookDetailViewModel.class)
        public abstract ViewModel bindViewModel(BookDetailViewModel viewModel);
    }

    /**
     * Adds the class key to the HiltViewModelMap.KeySet set. Without it, the view model is missing
     * from that set.
     */
    @h_2
    @e_2(ve.b_2.class)
    public static final class BookDetailKeySetModule {

        /**
         * 提供 绑定  classKey   boolean
         */
        @i_2
        @d_2
        @f(BookDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The value is always true. The key carries the meaning.
            return true;
        }
    }
}
