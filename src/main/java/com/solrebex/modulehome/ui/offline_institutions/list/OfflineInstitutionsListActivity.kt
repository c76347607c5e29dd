/*
 * Shows a scrolling screen of offline institutions. At the top is one header holding a five-column
 * institution grid, a banner carousel and an optional video entry. Below it come course floors.
 * initData loads the home data and the institution list first and adds them as that header, then
 * fetches the floors and flattens them into rows. initView registers the row types, wires the
 * header's nested grid and banner once per created view holder, and refills tags, teachers and
 * header contents on every bind. Clicks lead to detail screens, the coupon center or login, a web
 * page, or a video player service.
 */
package com.solrebex.modulehome.ui.offline_institutions.list

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.solrebex.libbase.manager.ActivityManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.adapter.CommonBannerVPAdapter
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeActivityOfflineInstitutionsListBinding
import com.solrebex.modulehome.databinding.HomeHeaderOfflineInstitutionsListBinding
import com.solrebex.modulehome.model.FloorListModel
import com.solrebex.modulehome.model.OfflineInstitutionsListHeaderModel
import com.solrebex.modulehome.model.OfflineInstitutionsListModel
import com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivity
import com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailActivity
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import bindingadapter.ImageBindings
import spi.LivingRoomService
import spi.WebSpi
import app.thirdparty.EventTracker
import app.savedstate.hide
import app.savedstate.setDebouncedClickAction
import app.savedstate.show

@AndroidEntryPoint
class OfflineInstitutionsListActivity :
    Hilt_OfflineInstitutionsListActivity<HomeActivityOfflineInstitutionsListBinding>(R.layout.home_activity_offline_institutions_list) {
    private val viewModel by viewModels<OfflineInstitutionsListViewModel>()

    /**
     * Read from the launching intent and forwarded unchanged to the home-data and floor requests
     * and to FeaturedCourseActivity.
     */
    private val firstCategoryId: String by bundle(defValue = "")

    override fun initView() {
        // The three registered types are the course row, the single header row and the floor title
        // row. Layout ids double as view types, which is what the itemViewType checks below
        // compare against.
        binding.homeRecyclerView.linear().setup {
            addType<CommonCourseItemModel>(com.solrebex.libcommonres.R.layout.common_item_course)
            addType<OfflineInstitutionsListHeaderModel>(R.layout.home_header_offline_institutions_list)
            addType<FloorListModel.FloorHeaderItemModel>(R.layout.home_item_home_floor_header)

            // This runs only when a view holder is created, so the nested grid adapter and the
            // banner adapter are built once per header view instead of on every bind.
            onCreate {
                if (it == R.layout.home_header_offline_institutions_list) {
                    val inflateBinding = getBinding<HomeHeaderOfflineInstitutionsListBinding>()
                    /*  机构list */
                    inflateBinding.homeRvCategory.grid(5).setup {
                        // Each grid cell opens the institution detail screen, passing orgId, name,
                        // imgUrl and videoUrl from the tapped model.
                        addType<OfflineInstitutionsListModel.OfflineInstitutionsItemModel>(R.layout.home_item_offline_institutions_category)
                        R.id.home_fl_root.onClick {
                            val model = getModel<OfflineInstitutionsListModel.OfflineInstitutionsItemModel>()
                            this@OfflineInstitutionsListActivity.openActivity<OfflineInstitutionsDetailActivity>(
                                "orgId" to model.orgId,
                                "name" to model.name,
                                "imgUrl" to model.imgUrl,
                                "videoUrl" to model.videoUrl,
                            )
                        }
                    }
                    /*  开启banner轮播图 */
                    inflateBinding.bvpBanner.setAdapter(
                        CommonBannerVPAdapter(
                            ContextCompat.getDrawable(context, com.solrebex.libcommonres.R.mipmap.common_placeholder_banner)
                        )
                    ).setLifecycleRegistry(lifecycle).create()

                    /*  banner条目点击 */
                    inflateBinding.bvpBanner.setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                        // position indexes the banner's current data, and the cast expects every
                        // entry to be a CommonBannerItemModel. linkType "2" opens a course, and
                        // "5" opens the coupon center for a signed-in user. Any other value is
                        // treated as a web link.
                        override fun onPageClick(v: View, position: Int) {
                            val model = inflateBinding.bvpBanner.data[position] as CommonBannerItemModel
                            when (model.linkType) {
                                "2" -> Router.with(context).hostAndPath("course/detail").putString("courseId", model.linkContent).forward()
                                "5" -> if (UserConfig.hasToken()) {
                                    Router.with(context).hostAndPath("user/getCouponCenter").putString("couponId", model.linkContent).forward()
                                } else {
                                    Router.with(context).hostAndPath("user/pwdLogin").forward()
                                    // Returning here skips the tracking call below. A logged-out
                                    // tap on a "5" banner therefore opens the login screen and
                                    // records no event.
                                    return
                                }
                                else -> if (AppConfig.openWebInAppBrowser) {
                                    Router.with(context)
                                        .hostAndPath("web/web")
                                        .putString("webUrl", model.linkContent)
                                        .forward()
                                } else {
                                    // If no WebSpi implementation is found, nothing opens, but the
                                    // click is still tracked.
                                    service(WebSpi::class)?.openSystemBrowser(this@OfflineInstitutionsListActivity, model.linkContent)
                                }
                            }
                            /*  统计：banner条目点击 */
                            EventTracker.instance.trackEvent("banner-click-offline-institutions-list", UserConfig.phone, "index" to position, "linkType" to model.linkType, "linkContent" to model.linkContent)
                        }
                    })
                }
            }

            // Rows are recycled, so every bind must fully rebuild the dynamic children and
            // visibility set here rather than add to what a previous item left behind.
            onBind {
                if (itemViewType == com.solrebex.libcommonres.R.layout.common_item_course) {
                    val inflateBinding = getBinding<CommonItemCourseBinding>()
                    val model = getModel<CommonCourseItemModel>()

                    /*  标签 */
                    inflateBinding.commonLlItemTagRoot.takeIf { it.childCount != 0 }?.removeAllViews()
                    // The tag container was cleared just above so recycled rows don't pile up old
                    // tags. A label of "A#B" yields two tag views. An empty label leaves the
                    // container empty.
                    if (model.label.isNotEmpty()) {
                        for (value in model.label.split("#")) {
                            val itemView = CommonCourseItemTagView(context)
                            itemView.setTagInfo(value)
                            inflateBinding.commonLlItemTagRoot.addView(itemView)
                        }
                    }

                    /*  老师 */
                    inflateBinding.commonLlItemTeacherRoot.takeIf { it.childCount != 0 }?.removeAllViews()
                    // Names decide how many teacher views appear, at most four. Image and id lists
                    // are matched by index and fall back to empty strings when shorter. Example:
                    // names "N1,N2,N3" with images "i1" give three views, where the second and
                    // third get an empty image and id.
                    if (model.teacherName.isNotEmpty()) {
                        val teacherNameList = model.teacherName.split(",").take(4)
                        val teacherImageList = model.teacherImage.split(",").take(4)
                        val teacherIdList = model.teacherId.split(",").take(4)
                        for (index in teacherNameList.indices) {
                            val teacherImage = teacherImageList.getOrElse(index) { "" }
                            val teacherId = teacherIdList.getOrElse(index) { "" }
                            val itemView = CommonCourseItemTeacherView(context)
                            itemView.setTeacherInfo(teacherImage, teacherNameList[index])
                            itemView.setDebouncedClickAction {
                                // Navigation uses the top activity when one is tracked, falling
                                // back to the item's context.
                                Router.with(ActivityManager.getInstance().topActivity ?: context).hostAndPath("course/teacherDetail")
                                    .putString("teacherId", teacherId).forward()
                            }
                            inflateBinding.commonLlItemTeacherRoot.addView(itemView)
                        }
                    }
                }
                // The header row gets its grid models, banner pages and video cover refreshed from
                // the header model each time it is bound.
                if (itemViewType == R.layout.home_header_offline_institutions_list) {
                    val inflateBinding = getBinding<HomeHeaderOfflineInstitutionsListBinding>()
                    val model = getModel<OfflineInstitutionsListHeaderModel>()
                    /*  机构列表 */
                    inflateBinding.homeRvCategory.models = model.orgList
                    /*  banner */
                    inflateBinding.bvpBanner.refreshData(model.swiperList)
                    /*  机构视频 */
                    ImageBindings.loadImage(inflateBinding.homeIfvOfflineInstitutionsHeader, model.orgVideoImgUrl, null, null)
                    // The video entry is shown only when a cover URL is present; a null or empty
                    // URL hides it.
                    inflateBinding.homeFlOfflineInstitutionsHeader.apply {
                        if (model.orgVideoImgUrl.isNullOrEmpty()) hide() else show()
                    }
                } else {
                    // This else belongs to the header check, so it runs for both course rows and
                    // floor title rows, giving each 15dp side margins. Setting the margins on
                    // every bind is harmless because the values never change.
                    itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = 15.dpToPx()
                        marginEnd = 15.dpToPx()
                    }
                }
            }

            // Course rows open course detail through the router using the model's courseId.
            onClick(com.solrebex.libcommonres.R.id.common_sl_root) {
                val model = getModel<CommonCourseItemModel>()
                /*  使用路由跳转 */
                Router.with(context).hostAndPath("course/detail").putString("courseId", model.courseId).forward()
            }
            // The floor title's "more" link opens the featured-course list for this category and
            // floor.
            onClick(R.id.home_tv_item_floor_header_more) {
                val item = getModel<FloorListModel.FloorHeaderItemModel>()
                this@OfflineInstitutionsListActivity.openActivity<FeaturedCourseActivity>(
                    "firstCategoryId" to firstCategoryId,
                    "floorId" to item.floorId,
                    "floorName" to item.name,
                )
            }
            // Tapping the header video hands orgVideoUrl to the living-room service inside a
            // dialog scope. If the service is not found, nothing happens.
            onClick(R.id.home_fl_offline_institutions_header) {
                val model = getModel<OfflineInstitutionsListHeaderModel>()
                scopeDialog {
                    service(LivingRoomService::class)?.jumpOfflineInstitutionsVideoPlay(this@OfflineInstitutionsListActivity, model.orgVideoUrl)
                }
            }
        }
    }

    override fun initData() {
        // The requests run in sequence within this lifecycle-bound scope. If one throws, the steps
        // after it never run, so a failed institution request means no header and no floors.
        scopeNetLife {
            /*  banner */
            val homeRespData = viewModel.fetchHomeData(firstCategoryId)
            val offlineInstitutionsList = viewModel.reqOfflineInstitutionsListData()
            // The header is added through addHeader rather than models, so assigning models below
            // replaces only the floor rows and keeps the header at the top.
            binding.homeRecyclerView.bindingAdapter.addHeader(
                OfflineInstitutionsListHeaderModel(
                    orgList = offlineInstitutionsList.orgList,
                    orgVideoImgUrl = offlineInstitutionsList.orgVideoImgUrl,
                    orgVideoUrl = offlineInstitutionsList.orgVideoUrl,
                    swiperList = homeRespData.swiperList
                )
            )
            /*  楼层 */
            val floorListModel = viewModel.fetchFloorList(firstCategoryId)
            // Floors are flattened into a title item followed by their courses. Example: floor A
            // with 3 courses and floor B with none give 4 rows, and floor B is omitted entirely.
            binding.homeRecyclerView.models = buildList<Any> {
                for (floor in floorListModel.floorList) {

                    if (floor.floorCourseList.isNotEmpty()) {
                        // 添加楼层 header
                        add(
                            FloorListModel.FloorHeaderItemModel(
                                floorId = floor.floorId,
                                name = floor.name,
                                iconUrl = floor.iconUrl
                            )
                        )
                        // 添加楼层课程
                        floor.floorCourseList.forEach {
                            add(it)
                        }
                    }
                }
            }
        }
    }
}
