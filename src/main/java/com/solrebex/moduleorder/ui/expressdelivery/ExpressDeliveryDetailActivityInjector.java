package com.solrebex.moduleorder.ui.expressdelivery;

import kf.e_2;

/**
 * Declares the injection entry point for the detail activity; the base class casts its component
 * to this type.
 */
@hf.a_2(topLevelClass = ExpressDeliveryDetailActivity.class)
@e_2
@te.e_2(ve.a_2.class)
public interface ExpressDeliveryDetailActivityInjector {
  void inject(ExpressDeliveryDetailActivity expressDeliveryDetailActivity);
}
