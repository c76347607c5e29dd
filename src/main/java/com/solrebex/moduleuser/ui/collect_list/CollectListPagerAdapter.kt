/*
 * Supplies the two collection pages for the pager in CollectListActivity. Position 0 builds the
 * course list fragment and position 1 the free course list fragment.
 */
package com.solrebex.moduleuser.ui.collect_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.moduleuser.ui.collect_list.item.CollectCourseListFragment
import com.solrebex.moduleuser.ui.collect_list.item.CollectFreeCourseListFragment

class CollectListPagerAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {

    override fun getItemCount(): Int {
        // Fixed at two, matching the two numbered cases in createFragment.
        return 2
    }

    /**
     * The pager asks for positions 0 to getItemCount minus one, so the blank Fragment branch runs
     * only if the count grows past two without a new case.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CollectCourseListFragment()
            1 -> CollectFreeCourseListFragment()
            else -> Fragment()
        }
    }
}
