/*
 * Supplies ViewPager2 with two pages, created fresh on request: a CoursePlayCourseFragment at
 * position 0 and a CoursePlayLivingFragment at position 1.
 */
package com.solrebex.modulestudy.ui.course_play

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.modulestudy.ui.course_play.item.CoursePlayCourseFragment
import com.solrebex.modulestudy.ui.course_play.item.CoursePlayLivingFragment

class CoursePlayPagerAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {

    override fun getItemCount(): Int = 2

    /**
     * ViewPager2 only requests positions below getItemCount, so the else branch's blank Fragment
     * is reached only if the count and these cases drift apart.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CoursePlayCourseFragment()
        1 -> CoursePlayLivingFragment()
        else -> Fragment()
    }

}
