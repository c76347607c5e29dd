/*
 * A ViewPager2 adapter with two pages: course at position 0 and living at position 1.
 */
package com.solrebex.modulestudy.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.modulestudy.ui.home.item.StudyHomeCourseFragment
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingFragment

class StudyHomePagerAdapter(fmt: Fragment): FragmentStateAdapter(fmt) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> StudyHomeCourseFragment()
            // Positions other than 0 and 1 get an empty Fragment, which cannot happen while
            // getItemCount returns 2.
            1 -> StudyHomeLivingFragment()
            else -> Fragment()
        }
    }
}
