package com.solrebex.modulebook.ui.coupon_can_use_list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import hf.a_2;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Bindings for CouponCanUseListViewModel, split across two nested modules.
 */
@a_2(
    topLevelClass = CouponCanUseListViewModel.class
)
public final class CouponCanUseListModule {

    @h_2
    @e_2(ve.f.class)
    public abstract static class BindViewModelModule {
        /**
         * Declares CouponCanUseListViewModel under its class key in the HiltViewModelMap map,
         * typed as ViewModel.
         */
        @re.a_2
        @d_2
        @HiltViewModelMap
        @f(CouponCanUseListViewModel.class)
        public abstract ViewModel bindViewModel(CouponCanUseListViewModel viewModel);
    }

    /**
     * Adds the class key to the HiltViewModelMap.KeySet set. Removing this module drops the view
     * model from that key set.
     */
    @h_2
    @e_2(ve.b_2.class)
    public static final class HiltKeySetModule {

        /**
         * 提供 绑定  classKey   boolean
         */
        @i_2
        @d_2
        @f(CouponCanUseListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The value is always true. The entry's key is what carries the meaning.
            return true;
        }
    }
}
