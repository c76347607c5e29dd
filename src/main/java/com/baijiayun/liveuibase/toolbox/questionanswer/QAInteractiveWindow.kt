/*
 * A floating question-and-answer window that shows tabbed lists of questions, a send button that
 * opens a question-entry dialog, and an exit button. setViewMode must run after the view is
 * inflated: it stores the RouterViewModel, marks Q&A as open and calls init, which sets up the
 * pager, the buttons and the observers. Until then routerViewModel is null and nothing is set up.
 * Teachers and assistants get three status tabs. Other users get two tabs, and the second one
 * carries a tip view that follows hasNewQaPublished. onDestroy clears the open flag, the page
 * listeners and the forbid-status subscription.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel.QATabStatus
import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

class QAInteractiveWindow(val context: Context,
                          val fragmentManager: FragmentManager,
                          private val lifecycleOwner: LifecycleOwner
) : BaseWindow(context) {

    private lateinit var tablayout: TabLayout
    private lateinit var viewPager: ViewPager
    private var routerViewModel: RouterViewModel?=null
    private var questionSendFragment:BaseDialogFragment?=null
    /**
     * Set only for non-admin users; for admins it stays null, so the hasNewQaPublished observer
     * changes nothing.
     */
    private var customTab: TabLayout.Tab? = null
    /**
     * Holds the forbid-status subscription from init so that onDestroy can dispose it.
     */
    private var disposable:Disposable?=null

    /**
     * The drawable has a state only for enabled, so when the send button is disabled by the forbid
     * status no state matches and no background is drawn.
     */
    private fun getInputBG(): Drawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled),DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemConfigByColorId(super.context, R.color.base_main_color_layer_10))
                .cornerRadius(super.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(super.context, R.color.base_bg_stroke))
                .strokeWidth(1)
                .build())
        return stateListDrawable
    }

    private fun init(view: View) {
        with(view){
             viewPager =findViewById(R.id.qa_viewpager)
             tablayout =findViewById(R.id.qa_tablayout)
            tablayout.setTabTextColors(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(super.context, R.attr.base_theme_window_main_text_color),
                    Color.WHITE)
            // With no view model there is no pager adapter, because isAdmin would be false and the
            // role cannot be known.
            routerViewModel?.let{ initViewpager(isAdmin()) }
            if (routerViewModel?.isLiveEE == true){
                // Replaces the background chosen in onCreateView; the cast requires the window's
                // context to be an Activity, and only an exact landscape request counts as
                // landscape.
                background = ThemeDataUtil.getBiggerHalfCornerWindowBg(super.context,
                        ((super.context) as Activity).requestedOrientation ==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
            val tv:TextView=findViewById(R.id.send_qa_btn)
            tv.background=getInputBG()
            tv.setOnClickListener {
                // The dialog fragment is created once and reused on later taps; the isAdded check
                // stops a second tap from showing it while it is still attached.
                if (questionSendFragment==null) {
                    questionSendFragment = QuestionSendFragment.newInstance("generateQuestion","", QATabStatus.ToAnswer)
                }
                if (questionSendFragment?.isAdded == true) {
                    return@setOnClickListener
                }
                showDialogFragment(questionSendFragment!!)
            }
            findViewById<ImageView>(R.id.qa_exit_tv).setOnClickListener { routerListener.onDismissQAInteractive() }

            // For non-admin users with at least two tabs, any non-null emission switches to the
            // first tab unless it is already selected.
            routerViewModel?.action2MyQAList?.observe(lifecycleOwner, Observer {
                if (it != null && !isAdmin()&&tablayout.tabCount>1){
                    tablayout.getTabAt(0)?.apply {
                        if (!isSelected) select()
                    }
                }
            })
            // students and visitors follow the question forbid status
            routerViewModel?.apply {
                // The filter drops every emission unless the current user is a Student or Visitor,
                // so for teachers and assistants the button text and enabled state never change.
                // For example, true shows the forbid tip and disables the button, and false
                // restores the normal tip and enables it.
                disposable=liveRoom.toolBoxVM.observableOfQuestionForbidStatus
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter {
                            liveRoom.currentUser.type==LPConstants.LPUserType.Student || liveRoom.currentUser.type==LPConstants.LPUserType.Visitor
                        }
                        .subscribe {
                            tv.text=getString(if(it) R.string.live_qa_forbid_tip else R.string.live_qa_tip)
                            tv.isEnabled=!it
                        }
            }
        }
    }

    private fun initViewpager(isAdmin:Boolean=false){
         if (isAdmin){
            val fragmentList = listOf(
                    QADetailFragment.newInstance(QATabStatus.ToAnswer),//待回答
                    QADetailFragment.newInstance(QATabStatus.ToPublish),//待发布
                    QADetailFragment.newInstance(QATabStatus.Published)//已发布
            )
            // With three pages, a limit of 2 keeps every admin page alive next to the visible one.
            viewPager.offscreenPageLimit=2
            viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {

                override fun getItem(p0: Int): QADetailFragment {
                    return fragmentList[p0]
                }

                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return when (position) {
                        0->context?.resources?.getString(R.string.qa_to_answer)?:""
                        1->context?.resources?.getString(R.string.qa_to_publish)?:""
                        2->context?.resources?.getString(R.string.qa_published)?:""
                        else -> ""
                    }
                }
            }
            tablayout.setupWithViewPager(viewPager)
        }else{
           // Non-admin layout: page 0 shows all of this user's statuses and page 1 shows published
           // questions.
           val fragmentList = listOf(
                QADetailFragment.newInstance(QATabStatus.AllStatus),
                QADetailFragment.newInstance(QATabStatus.Published),//已发布
           )
            viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {

                override fun getItem(p0: Int): QADetailFragment {
                    return fragmentList[p0]
                }

                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return when (position) {
                        0->context?.resources?.getString(R.string.live_qa_my_answer)?:""
                        1->context?.resources?.getString(R.string.live_qa_student_published)?:""
                        else -> ""
                    }
                }
            }
            tablayout.setupWithViewPager(viewPager)

            // Only tab 1 gets the custom layout. Because its custom view replaces the default
            // label, its text colour is set here instead of coming from setTabTextColors.
            customTab = tablayout.getTabAt(1)
            customTab?.setCustomView(R.layout.bjy_layout_tab_qa)
             customTab?.customView?.findViewById<TextView>(R.id.qa_tab_tv)?.setTextColor(ThemeDataUtil.getColorSelectWhite2MainText(super.context))
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Selecting the published page clears the flag, and through the observer below
                    // this hides the tip.
                    if (position==1) routerViewModel?.hasNewQaPublished?.value=false
                }

            })
        }
        // Registered in both branches, but it acts only when customTab has a tip view. True shows
        // the tip only while the tab is not selected, and false or a selected tab hides it.
        routerViewModel?.hasNewQaPublished?.observe(lifecycleOwner,  Observer {
             it?.run {
                 val publishedTabTV:View? =customTab?.customView?.findViewById(R.id.qa_tab_tip)
                 publishedTabTV?.visibility=if(this) if (customTab?.isSelected==true) View.INVISIBLE else View.VISIBLE else View.INVISIBLE
             }
         })
    }

        /**
         * 展示文本发送输入框
         */
        private fun showDialogFragment(fragment: BaseDialogFragment) {
            // The tag joins the class name with the instance hash, so the dismiss listener can
            // later find this same instance.
            val ft = fragmentManager.beginTransaction()
            fragment.show(ft, fragment.javaClass.simpleName + fragment.hashCode())
            // Running the show transaction now makes the dialog exist before the dismiss listener
            // is attached below.
            fragmentManager.executePendingTransactions()
            // On dismiss the fragment is removed, with state loss allowed, so that isAdded becomes
            // false again and the send button can reopen the same instance.
            fragment.dialog?.setOnDismissListener {
                val prevFragment = fragmentManager.findFragmentByTag(fragment.javaClass.simpleName + fragment.hashCode())
                val prevFt = fragmentManager.beginTransaction()
                if (prevFragment != null) {
                    prevFt.remove(prevFragment)
                }
                prevFt.commitAllowingStateLoss()
            }
        }

        /**
         * True for teachers, assistants and their group counterparts, and false while no view
         * model is set.
         */
        override fun isAdmin(): Boolean {
            return routerViewModel?.liveRoom?.isTeacherOrAssistant == true ||
                    routerViewModel?.liveRoom?.isGroupTeacherOrAssistant == true
        }

        /**
         * This runs before setViewMode, so it picks the background by orientation only; init may
         * replace it for LiveEE rooms.
         */
        override fun onCreateView(context: Context?): View {
            setNeedShowShadow(true)
            val view = View.inflate(context, R.layout.fragment_qa_interactive, null)
            if (DisplayUtils.isPortrait(context)) {
                view.background =  ThemeDataUtil.getBiggerHalfCornerWindowBg(context)
            } else {
                view.background = ThemeDataUtil.getCommonWindowBg(context)
            }
            allowTouch = true
            return view
        }

        /**
         * The subscription and page listeners are released before the base teardown, and isQaOpen
         * is reset to match the true set in setViewMode.
         */
        override fun onDestroy() {
            routerViewModel?.isQaOpen = false
            viewPager.clearOnPageChangeListeners()
            RxUtils.dispose(disposable)
            super.onDestroy()
        }

        /**
         * Must be called once per window after the view exists, because init registers listeners
         * and observers without removing earlier ones.
         */
        fun setViewMode(routerViewModel: RouterViewModel) {
            this.routerViewModel = routerViewModel
            routerViewModel.isQaOpen=true
            init(view)
        }

}
