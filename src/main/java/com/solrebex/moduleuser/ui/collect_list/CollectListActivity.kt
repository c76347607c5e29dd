/*
 * Shows the collection list as swipeable pages tied to a tab bar. initView puts the page adapter
 * on the pager, then links the pager to the tabs.
 */
package com.solrebex.moduleuser.ui.collect_list

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityCollectListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectListActivity : Hilt_CollectListActivity<UserActivityCollectListBinding>(R.layout.user_activity_collect_list) {


    override fun initView() {
        binding.userViewPager.adapter = CollectListPagerAdapter(this)
        // Links tab selection with page swipes on the pager. The adapter was set on the line
        // above, before this call.
        ViewPager2Delegate.install(binding.userViewPager, binding.tabLayout, false)
    }

    /**
     * No data is loaded here.
     */
    override fun initData() {
    }
}
