package com.solrebex.moduleorder.ui.pay_result;

import hf.a_2;

import kf.e_2;

@e_2
@a_2(
    topLevelClass = PayResultActivity.class
)
@te.e_2(ve.a_2.class)
public interface PayResultActivityInjector {
  void injectPayResultActivity(PayResultActivity payResultActivity);
}
