/*
 * Builds the room's interaction panel once the room is entered. The init step finds the pager and
 * the tab strip, and the first true from actionNavigateToMain builds an adapter whose pages and
 * titles come from the tags in liveFeatureTabs, position by position. The tabs follow the pager,
 * the first tab's text view is kept in pptOrVideoTv, and each page selection is posted to the
 * router view model as its position and tag.
 */
package com.baijiayun.liveuibase.panel

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.chat.ChatPadFragment
import com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment
import com.baijiayun.liveuibase.viewmodel.CustomViewPager
import com.google.android.material.tabs.TabLayout

/**
 * The room's interaction panel: a tab for each of its features (chat and what a subclass adds,
 * e.g. the PPT), each tab a page of the pager.
 */
open class InteractiveFragment : BasePadFragment() {

    /** The features' tags, in the tabs' order. */
    val liveFeatureTabs = mutableListOf("chat")
    /**
     * Both views are set in init, and initView needs them, so initView must not run before init.
     */
    lateinit var viewPager: CustomViewPager
    lateinit var tabLayout: TabLayout
    var pptOrVideoTv: TextView? = null

    override fun getLayoutId() = R.layout.bjy_base_fragment_interactive

    override fun init(view: View) {
        viewPager = view.findViewById(R.id.interactive_view_pager)
        tabLayout = view.findViewById(R.id.interactive_tab_layout)
        // The adapter check keeps a second true from rebuilding the pages.
        routerViewModel.actionNavigateToMain.observe(viewLifecycleOwner) {
            if (it == true && viewPager.adapter == null) initView()
        }
    }

    /** Builds a tab and a page for each feature. */
    open fun initView() {
        // The adapter reads liveFeatureTabs at call time, so a tag's index is both its tab's and
        // its page's; only the current page is resumed.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = liveFeatureTabs.size
            override fun getItem(position: Int) = getFragmentByTag(liveFeatureTabs[position])
            override fun getPageTitle(position: Int): CharSequence = getStringByTag(liveFeatureTabs[position])
        }
        tabLayout.setupWithViewPager(viewPager)
        // This is null when there is no first tab or when its view holds no TextView.
        pptOrVideoTv = tabLayout.getTabAt(0)?.view?.let { findTextView(it) }
        viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                routerViewModel.interactiveIndex.value = Pair(position, liveFeatureTabs[position])
            }
        })
    }

    /**
     * The search is depth-first: it returns the view itself if it is a TextView, else the first
     * match among its children in child order.
     */
    private fun findTextView(view: View): TextView? = when (view) {
        is TextView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findTextView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** The page of a feature. */
    open fun getFragmentByTag(tag: String): Fragment = when (tag) {
        "chat" -> ChatPadFragment.newInstance()
        "graphic_live" -> GraphicLiveFragment()
        else -> Fragment()
    }

    /** The tab's title of a feature. */
    fun getStringByTag(tag: String): String = getString(when (tag) {
        "ppt" -> R.string.bjy_base_interactive_tab_ppt
        "graphic_live" -> R.string.bjy_base_interactive_tab_graphic
        else -> R.string.bjy_base_interactive_tab_chat
    })

    fun isCurrentStudentOrVisitor(): Boolean {
        val type = routerViewModel.liveRoom.currentUser.type
        return type == LPConstants.LPUserType.Student || type == LPConstants.LPUserType.Visitor
    }
}
