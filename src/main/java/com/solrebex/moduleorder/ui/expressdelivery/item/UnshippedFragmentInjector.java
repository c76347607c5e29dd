package com.solrebex.moduleorder.ui.expressdelivery.item;

import hf.a_2;

import kf.e_2;

import ve.c_2;

@e_2
@a_2(
    topLevelClass = ExpressDeliveryUnshippedFragment.class
)
@te.e_2(c_2.class)
public interface UnshippedFragmentInjector {
  void injectUnshippedFragment(ExpressDeliveryUnshippedFragment unshippedFragment);
}
