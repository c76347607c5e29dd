package com.solrebex.moduleorder.ui.expressdelivery.item;

import hf.a_2;

import kf.e_2;

import ve.c_2;

@e_2
@a_2(
    topLevelClass = ExpressDeliveryShippedFragment.class
)
@te.e_2(c_2.class)
public interface ShippedFragmentInjector {
  void injectShippedFragment(ExpressDeliveryShippedFragment shippedFragment);
}
