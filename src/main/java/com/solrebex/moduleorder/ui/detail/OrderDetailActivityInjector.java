package com.solrebex.moduleorder.ui.detail;

import kf.e_2;

/**
 * Declares the injection entry point for the activity; the base class casts its component to this
 * type.
 */
@hf.a_2(topLevelClass = OrderDetailActivity.class)
@e_2
@te.e_2(ve.a_2.class)
public interface OrderDetailActivityInjector {
  void inject(OrderDetailActivity orderDetailActivity);
}
