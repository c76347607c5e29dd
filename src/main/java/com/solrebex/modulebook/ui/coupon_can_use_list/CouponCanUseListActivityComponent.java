package com.solrebex.modulebook.ui.coupon_can_use_list;

import hf.a_2;

import kf.e_2;

/**
 * Component contract for CouponCanUseListActivity. It declares the single injection entry point
 * that inject() casts to.
 */
@a_2(
        topLevelClass = CouponCanUseListActivity.class
)
@te.e_2(ve.a_2.class)
@e_2
public interface CouponCanUseListActivityComponent {
    void injectActivity(CouponCanUseListActivity activity);
}
