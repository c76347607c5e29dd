/*
 * Screen that inflates the user_activity_add_address layout through its Hilt base class, which
 * handles injection; both setup hooks are empty here.
 */
package com.solrebex.moduleuser.ui.address.add;

import com.solrebex.moduleuser.databinding.UserActivityAddAddressBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 添加 地址
 *
 */
@AndroidEntryPoint
public final class AddAddressActivity extends Hilt_AddAddressActivity<UserActivityAddAddressBinding> {
    public AddAddressActivity() {
        super(com.solrebex.moduleuser.R.layout.user_activity_add_address);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
