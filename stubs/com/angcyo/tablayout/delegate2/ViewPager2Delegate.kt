// Stand-in for DslTabLayout's ViewPager2 link (com.angcyo.tablayout; no registry serves it),
// written from the app's callers: a tab tap shows its page, a page swipe selects its tab.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

object ViewPager2Delegate {

    @JvmStatic
    fun install(viewPager: ViewPager2, tabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) {
        tabLayout ?: return
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabLayout.currentItemIndex != position) tabLayout.setCurrentItem(position)
            }
        })
        tabLayout.selectionListeners += { toIndex, fromUser ->
            if (fromUser && viewPager.currentItem != toIndex) {
                viewPager.setCurrentItem(toIndex, forceSmoothScroll == true)
            }
        }
    }
}
