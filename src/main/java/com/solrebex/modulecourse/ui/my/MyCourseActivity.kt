/*
 * Implements the routed "course/myCourse" screen: a two-page ViewPager2 linked to a tab layout,
 * above a banner whose items come from a fragment result. initView wires the pager, tabs, banner
 * adapter and click routing. startObserve waits for a list under "myCourseBannerList" and, when it
 * is non-empty, shows and fills the banner and resizes the tab layout. Banner clicks read the
 * banner's current data by page index, so they depend on that listener having delivered items.
 */
package com.solrebex.modulecourse.ui.my

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.adapter.CommonBannerVPAdapter
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulecourse.databinding.CourseActivityMyCourseBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.WebSpi
import app.thirdparty.EventTracker

@RouterAnno(hostAndPath = "course/myCourse")
@AndroidEntryPoint
class MyCourseActivity :
    Hilt_MyCourseActivity<CourseActivityMyCourseBinding>(com.solrebex.modulecourse.R.layout.course_activity_my_course) {
    /**
     * Left empty: this screen fetches nothing itself, and banner data arrives only through the
     * fragment result listener in startObserve.
     */
    override fun initData() {

    }

    override fun initView() {
        binding.courseViewPager.adapter = MyCoursePagerAdapter(this)
        ViewPager2Delegate.install(
            binding.courseViewPager,
            binding.courseCscdtlMyCourse,
            false
        )
        // The banner receives a placeholder drawable and this activity's lifecycle, and create()
        // is called last, after both are set.
        binding.bannerView
            .setAdapter(
                CommonBannerVPAdapter(
                    ContextCompat.getDrawable(
                        this.applicationContext,
                        R.mipmap.common_placeholder_ad
                    )
                )
            )
            .setLifecycleRegistry(this.lifecycle)
            .create()
        binding.bannerView
            .setOnPageClickListener { _, i ->
                binding.bannerView.getData().getOrNull(i)
                    ?.let {
                        if (it is CommonBannerItemModel) {
                            // Only CommonBannerItemModel entries reach here. "2" opens course
                            // detail with linkContent as courseId, "5" opens the coupon center
                            // with it as couponId, and any other type treats linkContent as a web
                            // URL.
                            when (it.linkType) {
                                "2" ->
                                    Router.with(this).hostAndPath("course/detail")
                                        .putString("courseId", it.linkContent)
                                        .forward()

                                "5" -> {
                                    if (UserConfig.hasToken()) {
                                        Router.with(this)
                                            .hostAndPath("user/getCouponCenter")
                                            .putString(
                                                "couponId",
                                                it.linkContent
                                            )
                                            .forward()
                                    } else {
                                        Router.with(this).hostAndPath("user/pwdLogin")
                                            .forward()
                                        // Leaving the let here skips the tracking call below, so a
                                        // logged-out coupon click is not recorded.
                                        return@let
                                    }
                                }
                                else -> {
                                    if (AppConfig.openWebInAppBrowser) {
                                        Router.with(this)
                                            .hostAndPath("web/web")
                                            .putString("webUrl", it.linkContent)
                                            .forward()
                                    } else {
                                        // If no WebSpi implementation is found, the safe call does
                                        // nothing, yet the click is still tracked.
                                        service(WebSpi::class)?.openSystemBrowser(
                                            this,
                                            it.linkContent
                                        )
                                    }
                                }
                            }
                            // Records the page index, link type and link content with the user's
                            // phone.
                            EventTracker.instance.trackEvent(
                                "banner-click-offline-institutions-list",
                                UserConfig.phone,
                                "index" to i,
                                "linkType" to it.linkType,
                                "linkContent" to it.linkContent
                            )
                        }
                    }
            }
    }

    override fun startObserve() {
        super.startObserve()

        // Uses this activity as lifecycle owner, so any result set under this key on this fragment
        // manager delivers the banner list.
        supportFragmentManager.setFragmentResultListener(
            "myCourseBannerList",
            this
        ) { _, bundle ->
            bundle.getParcelableArrayList<CommonBannerItemModel>("bannerList")
                ?.let {
                    // A null or empty list leaves the banner and the tab layout unchanged.
                    if (it.isNotEmpty()) {
                        binding.bannerView.visibility = View.VISIBLE
                        binding.bannerView.refreshData(it)

                        // 显示 banner 后把该视图高度调整为 133dp
                        binding.courseCscdtlMyCourse.updateLayoutParams {
                            height = 133.dpToPx()
                        }

                    }
                }
        }

    }
}
