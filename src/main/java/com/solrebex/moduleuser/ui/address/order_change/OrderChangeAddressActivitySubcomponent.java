package com.solrebex.moduleuser.ui.address.order_change;

import hf.a_2;

import kf.e_2;

@a_2(topLevelClass = OrderChangeAddressActivity.class)
@e_2
@te.e_2(ve.a_2.class)
public interface OrderChangeAddressActivitySubcomponent {

    void inject(OrderChangeAddressActivity orderChangeAddressActivity);
}
