package com.solrebex.moduleorder.ui.list;

import hf.a_2;

import kf.e_2;

@e_2
@a_2(
    topLevelClass = OrderListActivity.class
)
@te.e_2(ve.a_2.class)
public interface OrderListActivityInjector {
  void injectOrderListActivity(OrderListActivity orderListActivity);
}
