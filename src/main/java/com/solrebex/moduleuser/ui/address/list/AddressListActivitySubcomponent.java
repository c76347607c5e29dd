package com.solrebex.moduleuser.ui.address.list;

import hf.a_2;

import kf.e_2;

@a_2(topLevelClass = AddressListActivity.class)
@e_2
@te.e_2(ve.a_2.class)
public interface AddressListActivitySubcomponent {

    void inject(AddressListActivity addressListActivity);
}
