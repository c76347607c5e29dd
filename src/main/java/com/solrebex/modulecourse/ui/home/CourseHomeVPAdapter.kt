/*
 * Shows one CourseHomeItemFragment per category string in a ViewPager2. setData replaces the
 * categories and rebuilds the id list, and getItemId and containsItem let FragmentStateAdapter
 * tell which saved fragments still match a page.
 */
package com.solrebex.modulecourse.ui.home

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.modulecourse.ui.home.item.CourseHomeItemFragment

class CourseHomeVPAdapter(fmt: Fragment) : FragmentStateAdapter(fmt) {
    private var categories: List<String> = emptyList()
    private var itemIds: List<Long> = emptyList()

    override fun createFragment(position: Int): Fragment {
        return CourseHomeItemFragment.newInstance(categories[position])
    }

    override fun getItemCount(): Int = categories.size

    /**
     * FragmentStateAdapter checks saved fragments against these ids. A page whose category is
     * still present after setData keeps its fragment.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun getItemId(position: Int): Long = itemIds[position]

    @SuppressLint("NotifyDataSetChanged")
    fun setData(d: List<String>) {
        categories = d
        // Stable ids derived from each category string
        itemIds = d.map { it.hashCode().toLong() }
        notifyDataSetChanged()
    }
}
