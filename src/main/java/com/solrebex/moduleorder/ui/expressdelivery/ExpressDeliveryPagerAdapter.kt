/*
 * Supplies the two pages of the express-delivery pager. Position 0 builds an
 * ExpressDeliveryUnshippedFragment and position 1 an ExpressDeliveryShippedFragment, each created
 * new whenever the pager asks for that page.
 */
package com.solrebex.moduleorder.ui.expressdelivery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.moduleorder.ui.expressdelivery.item.ExpressDeliveryShippedFragment
import com.solrebex.moduleorder.ui.expressdelivery.item.ExpressDeliveryUnshippedFragment

class ExpressDeliveryPagerAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        when(position) {
            0 -> {
                fragment = ExpressDeliveryUnshippedFragment()
            }
            1 -> {
                fragment = ExpressDeliveryShippedFragment()
            }
            else -> {
                // Any other position yields a blank Fragment, so the function always returns a
                // value.
                fragment = Fragment()
            }
        }
        return fragment
    }
}
