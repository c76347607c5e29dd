/*
 * Pages a ViewPager2 through one course-list fragment per category id. setData swaps in the ids
 * and derives a Long item id for each one. getItemId and containsItem answer from that derived
 * list, so FragmentStateAdapter can decide which fragments to keep or recreate after a change.
 */
package com.solrebex.modulehome.ui.category_course_list

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemFragment

class CategoryCourseListVPAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {

    var categoryIds: List<String> = listOf()

    /**
     * Parallel to categoryIds after setData: entry i is categoryIds[i].hashCode() as a Long.
     */
    private var itemIds: List<Long> = listOf()

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return CategoryCourseItemFragment.newInstance(categoryIds[position])
    }

    override fun getItemCount(): Int {
        return categoryIds.size
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(d: List<String>) {
        // Both lists are replaced before notifyDataSetChanged, so getItemCount and getItemId index
        // lists of the same size.
        categoryIds = d
        itemIds = d.map { it.hashCode().toLong() }
        notifyDataSetChanged()
    }
}
