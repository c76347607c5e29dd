/*
 * Adapter that feeds ViewPager2 the course detail pages by fixed position. These are the info,
 * catalog, buy-notice and recommend fragments.
 */
package com.solrebex.modulecourse.ui.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.modulecourse.ui.detail.item.CourseDetailBuyNeedNowFragment
import com.solrebex.modulecourse.ui.detail.item.CourseDetailCatalogFragment
import com.solrebex.modulecourse.ui.detail.item.CourseDetailInfoFragment
import com.solrebex.modulecourse.ui.detail.item.CourseDetailRecommendFragment

/**
 * 课程详情分页适配器
 */
class CourseDetailPagerAdapter(act: FragmentActivity) :
    FragmentStateAdapter(act) {
    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 must stay in step with the tab order.
        return when (position) {
            0 -> CourseDetailInfoFragment()
            1 -> CourseDetailCatalogFragment()
            2 -> CourseDetailBuyNeedNowFragment()
            // Any other position gets an empty Fragment.
            3 -> CourseDetailRecommendFragment()
            else -> Fragment()
        }
    }

    /**
     * Must equal the number of mapped positions.
     */
    override fun getItemCount(): Int = 4
}
