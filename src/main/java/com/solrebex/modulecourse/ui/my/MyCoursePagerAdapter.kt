/*
 * Supplies the two pager pages: position 0 builds MyCourseCourseFragment and position 1 builds
 * MyCourseLivingFragment.
 */
package com.solrebex.modulecourse.ui.my

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.modulecourse.ui.my.item.MyCourseCourseFragment
import com.solrebex.modulecourse.ui.my.item.MyCourseLivingFragment

class MyCoursePagerAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {
    override fun getItemCount() = 2

    /**
     * The blank Fragment fallback covers any position other than 0 or 1.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyCourseCourseFragment()
            1 -> MyCourseLivingFragment()
            else -> Fragment()
        }
    }
}
