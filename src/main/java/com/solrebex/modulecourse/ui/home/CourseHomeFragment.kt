/*
 * Builds the course home screen from a banner pager, a first row of category tabs, a second row of
 * sub-category tabs and a content pager. initData fills the first row from the global category
 * model, with regular categories first and CET categories after them. It then selects a tab based
 * on the user's exam type. Selecting a first-row tab rebuilds the second row and gives the
 * matching id list to the pager adapter, which the delegate keeps in step with the second-row
 * tabs. Banner data, login and visibility changes come in or go out through channel tags and
 * events.
 */
package com.solrebex.modulecourse.ui.home

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.receiveTag
import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.drake.net.utils.scopeNetLife
import com.solrebex.libcommonres.adapter.CommonBannerVPAdapter
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseFragmentCourseHomeBinding
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import app.event.HomeBannerEvents
import spi.WebSpi
import com.drake.statusbar.statusPadding
import app.thirdparty.EventTracker
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick

@AndroidEntryPoint
class CourseHomeFragment : Hilt_CourseHomeFragment<CourseFragmentCourseHomeBinding>(R.layout.course_fragment_course_home){
    /**
     * Scoped to the host activity, so the currentFirstCategoryId set on tab changes stays in the
     * view model for as long as the activity does.
     */
    private val viewModel: CourseHomeViewModel by activityViewModels()

    /**
     * Built once and reused, so each setData call on a tab change replaces the pages of the same
     * adapter that initView gave to the pager.
     */
    private val vpAdapter by lazy {
        createVpAdapter()
    }

    private fun createVpAdapter(): CourseHomeVPAdapter {
        return CourseHomeVPAdapter(this)
    }

    /**
     * 打开客服弹窗
     */
    private fun openCustomService(v: View) {
        CustomServiceDialog.openService(requireActivity())
    }

    /**
     * 请求课程大分类数据
     */
    private fun reqCategoryData() {
        //设置TabLayout
        scopeNetLife {
            // Tabs are added in list order. With two regular categories, they take indices 0 and
            // 1, and the CET tabs start at index 2.
            val categoryitem = AppGlobalData.getCategoryModel().categoryList

            categoryitem.forEach {
                binding.courseDtlFirstCategory.addView(
                    binding.courseDtlFirstCategory.createTabView(
                        it.name, it.categoryId
                    )
                )
            }

            val cetCategoryitem = AppGlobalData.getCategoryModel().CETCategoryList

            // CET tabs follow the regular ones in the same row, and the index lookups below and in
            // the login handler match against this combined order.
            cetCategoryitem.forEach {
                binding.courseDtlFirstCategory.addView(
                    binding.courseDtlFirstCategory.createTabView(
                        it.name, it.categoryId
                    )
                )
            }
            // A user without a token always starts on the first tab, whatever exam type is stored.
            if (!UserConfig.hasToken()) {
                binding.courseDtlFirstCategory.setCurrentItem(0)
                return@scopeNetLife
            }

            //从application中获取初始标签
            val initTag  = if (AppGlobalData.getExamType().examTime == "四六级") {
                // The "四六级" exam type goes straight to index 0. Any other value is matched against
                // the tab texts, where indexOf returns -1 if no tab shows that text. For example,
                // tabs A, B, C with exam type C give index 2.
                0
            } else {
                binding.courseDtlFirstCategory.children.map { (it as TextView).text }.indexOf(
                    AppGlobalData.getExamType().examTime
                )
            }
            binding.courseDtlFirstCategory.setCurrentItem(initTag)
        }
    }

    override fun initData() {
        reqCategoryData()
    }

    override fun startObserve() {
        super.startObserve()
        // A null or empty list hides the banner. Otherwise the pager gets the new list and is then
        // shown.
        receiveEvent<HomeBannerEvents.SwitchCourseHomeBannerData> {
            if (it.data.isNullOrEmpty()) {
                binding.courseBannerViewPager.hide()
            } else {
                binding.courseBannerViewPager.refreshData(it.data)
                binding.courseBannerViewPager.show()
            }
        }

        //处理Tab切换
        binding.courseDtlFirstCategory.observeIndexChange { _, position, reselect, _ ->
            //重复选中时内容不需要改变
            if (reselect) {
                // Reselecting the current tab leaves the second row, the pager and the stored id
                // unchanged.
                return@observeIndexChange
            }
            scopeNetLife {
                // The selected tab's tag, as a string, is used as the category id and matched
                // below against categoryId.
                val currentCategoryId = binding.courseDtlFirstCategory[position].tag.toString()
                viewModel.currentFirstCategoryId = currentCategoryId

                // Regular categories are searched first. The CET list is searched only when this
                // gives null or an empty sub-list.
                val currentList1 = AppGlobalData.getCategoryModel().categoryList.firstOrNull {
                    it.categoryId == currentCategoryId
                }?.categoryNameVOList

                var currentList2 = emptyList<CommonCategoryModel.CommonCategoryItem>()
                if (currentList1.isNullOrEmpty()) {
                    currentList2 = AppGlobalData.getCategoryModel().CETCategoryList.firstOrNull {
                        it.categoryId == currentCategoryId
                    }?.categoryNameVOList ?: emptyList<CommonCategoryModel.CommonCategoryItem>()
                }
                // For example, a CET tab id that is not in categoryList gives null above, so
                // currentList2 from CETCategoryList is used. An id missing from both lists ends as
                // an empty list.
                val currentList = if (currentList1.isNullOrEmpty()) currentList2 else currentList1

                //如果子Tab不为空，则删除所有Tab
                if (binding.courseDtlSecondCategory.childCount != 0) {
                    // Old sub-tabs are removed so the row holds only the children of the newly
                    // selected category.
                    binding.courseDtlSecondCategory.removeAllViews()
                }

                // When there are no sub-categories, the second row stays empty and the adapter
                // keeps its previous id list.
                if (currentList.isNotEmpty()) {
                    // Ids are collected in the same order as the tabs, so pager page i belongs to
                    // sub-tab i.
                    val idList = arrayListOf<String>()
                    currentList.forEach {
                        binding.courseDtlSecondCategory.addView(
                            binding.courseDtlSecondCategory.createTabView(it.name, it.categoryId)
                        )
                        idList.add(it.categoryId)
                    }
                    //Tab内容
                    vpAdapter.setData(idList)
                    //设置默认Tab
                    binding.courseViewPager.setCurrentItem(0,false)
                }
            }
        }

        //登录和退出登录要重新设置Tab项
        receiveTag(
            "LOGIN_SUCCESS"
        ) {
            // Applies the same first-tab choice as reqCategoryData to the tabs that already exist;
            // no tabs are added here.
            if (!UserConfig.hasToken()) {
                binding.courseDtlFirstCategory.setCurrentItem(0)
                return@receiveTag
            }
            val initTag  = if (AppGlobalData.getExamType().examTime == "四六级") {
                0
            } else {
                binding.courseDtlFirstCategory.children.map { (it as TextView).text }.indexOf(
                    AppGlobalData.getExamType().examTime
                )
            }

            //设置主Tab
            binding.courseDtlFirstCategory.setCurrentItem(initTag)
        }
    }

    override fun initView() {
        //适配配置好的通知栏
        binding.root.statusPadding()

        // The banner pager is given a placeholder drawable and this fragment's lifecycle before
        // create() builds it.
        binding.courseBannerViewPager.setAdapter(
            CommonBannerVPAdapter(
                ContextCompat.getDrawable(requireContext(),
                    com.solrebex.libcommonres.R.mipmap.common_placeholder_live_or_book))
        )
            .setLifecycleRegistry(lifecycle)
            .create()
        binding.courseBannerViewPager.setOnPageClickListener { _, position ->
            val bannerItem = binding.courseBannerViewPager.data[position] as CommonBannerItemModel
            // For linkType "2", the course detail page opens with linkContent as the course id.
            // Every other type treats linkContent as a web address.
            if (bannerItem.linkType == "2") {
                //课程
                Router.with(this)
                    .hostAndPath("course/detail")
                    .putString("courseId", bannerItem.linkContent)
                    .forward()
            } else {
                // If the in-app browser setting is on, the web route is used. Otherwise the system
                // browser opens only when service() returns a WebSpi.
                if (AppConfig.openWebInAppBrowser) {
                    Router.with(this)
                        .hostAndPath("web/web")
                        .putString("webUrl", bannerItem.linkContent)
                        .forward()
                } else {
                    WebSpi::class.service()?.openSystemBrowser(
                        requireActivity(),
                        bannerItem.linkContent
                    )
                }
            }

            // Runs after navigation on every banner click and records the position, link type and
            // content along with the stored phone.
            EventTracker.instance.trackEvent(
                "banner-click-course",
                UserConfig.phone,
                Pair("index", position),
                Pair("linkType", bannerItem.linkType),
                Pair("linkContent", bannerItem.linkContent),
            )
        }

        binding.courseViewPager.setAdapter(vpAdapter)
        // Links the second-row tabs with the content pager so that each follows the other's
        // selection.
        ViewPager2Delegate.install(binding.courseViewPager, binding.courseDtlSecondCategory, false)

        binding.courseSearchBox.throttleClick(block = this::openSearch)
        binding.courseIvCustomService.throttleClick(block = this::openCustomService)
    }

    private fun openSearch(v: View) {
        Router.with(this)
            .hostAndPath("home/search")
            .forward()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The tag is sent each time the fragment becomes visible again; nothing is sent when
            // it is hidden.
            sendTag("REFRESH_COURSE_HOME")
        }
    }
}
