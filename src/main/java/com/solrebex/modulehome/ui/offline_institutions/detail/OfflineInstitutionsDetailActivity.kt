/*
 * Shows one institution's detail page in a grid list: a full-width header holds a video banner and
 * the institution's course cards, and a grid of image cells follows below it. Intent extras give
 * the id, title, video string and image-id string. initView must configure the list before
 * initData's coroutine adds the header and the image models. setupRecycler sends view-holder
 * creation to bindHeader, binding to bindItem and image clicks to showImageViewer. initData writes
 * courseList, and showImageViewer reads it to page through all grid images.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libbase.utils.ScreenUtils
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeActivityOfflineInstitutionsDetailBinding
import com.solrebex.modulehome.databinding.HomeHeaderOfflineInstitutionsDetailBinding
import com.solrebex.modulehome.databinding.HomeItemOfflineInstitutionsDetailBinding
import com.solrebex.modulehome.model.OfflineInstitutionsDetailHeaderModel
import com.solrebex.modulehome.model.OfflineInstitutionsHeaderBannerItemModel
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import com.solrebex.libbase.manager.ActivityManager
import provider.PhotoListProvider
import app.savedstate.show
import app.savedstate.throttleClick
import spi.LivingRoomService
import app.thirdparty.EventTracker
import app.imageviewer.ImageViewerPhotoModel
import app.imageviewer.ImageViewerBinder
import app.imageviewer.ImageViewerTransformer

@AndroidEntryPoint
class OfflineInstitutionsDetailActivity :
    Hilt_OfflineInstitutionsDetailActivity<HomeActivityOfflineInstitutionsDetailBinding>(R.layout.home_activity_offline_institutions_detail) {

    /**
     * Intent extras, each defaulting to an empty string when absent; an empty videoUrl or imgUrl
     * skips the banner parsing or the grid respectively.
     */
    private val orgId: String by bundle("")
    private val name: String by bundle("")
    private val imgUrl: String by bundle("")
    private val videoUrl: String by bundle("")
    private val viewModel: OfflineInstitutionsDetailViewModel by viewModels()
    /**
     * Same list that feeds the grid models, kept so the image viewer can page through every grid
     * image; stays empty until initData parses imgUrl.
     */
    private var courseList: List<ImageViewerPhotoModel> = emptyList()

    override fun initData() {
        binding.headerBar.setTitleText(name)
        scopeNetLife {
            val bannerItemList: MutableList<OfflineInstitutionsHeaderBannerItemModel> =
                arrayListOf()
            if (videoUrl.isNotEmpty()) {
                try {
                    // Expected shape is entries joined by ";" whose comma fields hold the title at
                    // index 1 and the video id at index 2; field 0 is ignored.
                    val videoList = videoUrl.split(";")
                    videoList.forEach { video ->
                        val videoInfo = video.split(",")
                        val title = videoInfo[1]
                        val vid = videoInfo[2]
                        bannerItemList.add(
                            OfflineInstitutionsHeaderBannerItemModel(
                                title,
                                vid
                            )
                        )
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // One short entry discards the whole banner, not only that entry: for
                    // "x,Intro,v1;x,Tour" the second entry has two fields, videoInfo[2] throws,
                    // and the already-added Intro item is cleared too.
                    e.printStackTrace()
                    bannerItemList.clear()
                }
            }
            // Runs inside the coroutine scope, so the header and grid are filled only after this
            // request returns.
            val detail = viewModel.getOfflineInstitutionsDetail(orgId)
            val headerList = detail.orgCourseList

            // Added as a header so it sits at adapter position 0, which the span lookup in
            // initView stretches across the full row.
            binding.homeRecyclerView.bindingAdapter.addHeader(OfflineInstitutionsDetailHeaderModel(bannerItemList, headerList))

            if (imgUrl.isNotEmpty()) {
                // Each comma-separated id becomes one grid cell; the same id is hashed in
                // bindImageFilter to register its view with ImageViewerTransformer.
                val imgIds = imgUrl.split(",")
                val list = imgIds.map { id ->
                    ImageViewerPhotoModel(id, { holder ->
                        bindImageFilter(id, holder)
                    })
                }
                // Assigned before being set as models so the viewer's list and the grid hold the
                // same items.
                courseList = list
                binding.homeRecyclerView.models = courseList

            }

        }
    }

    override fun initView() {
        // As many 150dp columns as fit the screen width
        val spanCount =
            ScreenUtils.getScreenWidth() / 150.dpToPx()
        // Integer division truncates, e.g. a 1080 px wide screen at density 3 gives 150dp = 450 px
        // and 1080 / 450 = 2 columns; the same spanCount drives the margin rules in bindItem.
        binding.homeRecyclerView.grid(
            spanCount
        ).dividerSpace(
            dpToPx(10),
            DividerOrientation.GRID
        ).setup {
            setupRecycler(spanCount, it, this@OfflineInstitutionsDetailActivity)
        }
        (binding.homeRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Only position 0 is full width, which matches the single header added in
                    // initData; every image cell takes one column.
                    return if (position == 0) {
                        spanCount
                    } else {
                        1
                    }
                }
            }

    }

    private fun BindingAdapter.setupRecycler(
        spanCount: Int,
        rv: RecyclerView,
        activity: OfflineInstitutionsDetailActivity
    ) {
        // Each type is keyed by its layout id, which is why bindHeader and bindItem compare
        // itemViewType against layout resources.
        addType<OfflineInstitutionsDetailHeaderModel>(R.layout.home_header_offline_institutions_detail)
        addType<ImageViewerPhotoModel>(R.layout.home_item_offline_institutions_detail)

        // The banner's adapter and click handling are set once per created holder, while onBind
        // below only refreshes data, so rebinding does not recreate the banner.
        onCreate { viewType ->
            bindHeader(activity, this, viewType)

        }

        onBind {
            bindItem(spanCount, activity, this)

        }

        onClick(R.id.home_image_filter_view) { vId ->
            showImageViewer(activity, this, vId)
        }
    }


    /**
     * Acts only on header holders; other view types fall through the when with nothing done. The
     * page click reads the banner's current data at the clicked position, so the cast assumes
     * refreshData in bindItem supplied OfflineInstitutionsHeaderBannerItemModel items.
     */
    fun bindHeader(
        stringActivity: OfflineInstitutionsDetailActivity,
        onCreate: BindingViewHolder,
        itemViewType: Int
    ) {
        when (itemViewType) {
            R.layout.home_header_offline_institutions_detail -> {
                val binding: HomeHeaderOfflineInstitutionsDetailBinding =
                    onCreate.getBinding()
                binding.bvpBanner
                    .setAdapter(OfflineInstitutionsDetailBannerVPAdapter())
                    .setLifecycleRegistry(stringActivity.lifecycle)
                    .create()
                binding.bvpBanner.setOnPageClickListener { _, pos: Int ->
                    val data =
                        binding.bvpBanner.getData()[pos] as OfflineInstitutionsHeaderBannerItemModel
                    stringActivity.scopeDialog {
                        // The safe call makes the jump a no-op when no LivingRoomService
                        // implementation is found; the tracking event below is sent either way.
                        LivingRoomService::class.service()?.jumpOfflineInstitutionsVideoPlay(
                            stringActivity,
                            data.vid
                        )
                    }
                    EventTracker.instance.trackEvent(
                        "banner-click-offline-institutions-detail",
                        UserConfig.phone,
                        "index" to pos, "videoId" to data.vid
                    )
                }
            }
        }
    }

    /**
     * Fills the header with banner data and course cards, or sets edge margins on a grid cell,
     * depending on the holder's view type.
     */
    private fun bindItem(
        spanCount: Int,
        activity: OfflineInstitutionsDetailActivity,
        holder: BindingViewHolder
    ) {
        when (holder.itemViewType) {
            R.layout.home_header_offline_institutions_detail -> {
                val binding: HomeHeaderOfflineInstitutionsDetailBinding =
                    holder.getBinding()
                val model = holder.getModel<OfflineInstitutionsDetailHeaderModel>()

                // An empty video list leaves the banner container in whatever visibility the
                // layout gives it, since show() is only called here.
                if (model.bannerVideoList.isNotEmpty()) {
                    binding.bvpBanner.refreshData(model.bannerVideoList)
                    binding.homeFlBvpBanner.show()
                }

                // Removes course cards added by an earlier bind so rebinding does not stack
                // duplicates; iterating from the last child down keeps the indexes of children not
                // yet checked unchanged while removing.
                for (i in binding.rootLayout.childCount - 1 downTo 0) {
                    if (DataBindingUtil.getBinding<ViewDataBinding>(binding.rootLayout.getChildAt(i)) is CommonItemCourseBinding) {
                        binding.rootLayout.removeViewAt(i)
                    }
                }
                if (model.orgCourseList.isNotEmpty()) {
                    model.orgCourseList.forEachIndexed { index, course ->
                        val viewBinding = CommonItemCourseBinding.inflate(activity.layoutInflater)
                        viewBinding.item = course
                        if (viewBinding.commonLlItemTagRoot.childCount != 0) {
                            viewBinding.commonLlItemTagRoot.removeAllViews()
                        }
                        if (course.label.isNotEmpty()) {
                            course.label.split("#").forEach { tag ->
                                viewBinding.commonLlItemTagRoot.addView(
                                    CommonCourseItemTagView(holder.context).apply {
                                        setTagInfo(tag)
                                    }
                                )
                            }
                        }
                        if (viewBinding.commonLlItemTeacherRoot.childCount != 0) {
                            viewBinding.commonLlItemTeacherRoot.removeAllViews()
                        }
                        if (course.teacherName.isNotEmpty()) {
                            // Teacher names, images and ids are parallel comma lists capped at
                            // four; a shorter list falls back to "", e.g. names "A,B,C" with
                            // images "i1,i2" gives teacher C an empty image.
                            val names = course.teacherName.split(",").take(4)
                            val images = course.teacherImage.split(",").take(4)
                            val ids = course.teacherId.split(",").take(4)
                            names.forEachIndexed { i, name ->
                                val image = if (i in images.indices) images[i] else ""
                                val teacherId = if (i in ids.indices) ids[i] else ""
                                viewBinding.commonLlItemTeacherRoot.addView(
                                    CommonCourseItemTeacherView(
                                        holder.context
                                    ).apply {
                                        setTeacherInfo(image, name)
                                        throttleClick {
                                            // Prefers the current top activity for routing and
                                            // falls back to the view's own context when there is
                                            // none.
                                            val context = ActivityManager.getInstance().topActivity ?: this.context
                                            Router.with(context)
                                                .hostAndPath("course/teacherDetail")
                                                .putString("teacherId", teacherId)
                                                .forward()
                                        }
                                    }
                                )
                            }
                        }
                        viewBinding.commonSlRoot.throttleClick {
                            Router.with(activity)
                                .hostAndPath("course/detail")
                                .putString("courseId", course.courseId)
                                .forward()
                        }
                        // Fresh layout params give every card the same 10dp side and top margins
                        // regardless of the inflated root's defaults.
                        viewBinding.root.layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = dpToPx(10)
                            marginEnd = dpToPx(10)
                            topMargin = dpToPx(10)
                        }
                        // Inserting at index + 1 places the cards after the container's first
                        // child and keeps them in course-list order.
                        binding.rootLayout.addView(
                            viewBinding.root, index + 1
                        )
                    }
                }
            }
            else -> {
                // ✅ 给网格按钮添加宽度间距
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Margins are reset first because recycled holders keep the margins of the
                    // cell they showed before.
                    marginStart = 0
                    marginEnd = 0
                }
                when {
                    // With spanCount 3, modelPosition 0 and 3 get the start margin, 2 and 5 get
                    // the end margin, and 1 gets neither. With spanCount 1 both conditions hold,
                    // but when takes only the first branch, so only the start margin is set.
                    holder.modelPosition % spanCount == 0 -> {
                        holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginStart = dpToPx(15)
                        }
                    }

                    (holder.modelPosition + 1) % spanCount == 0 -> {
                        holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginEnd = dpToPx(15)
                        }
                    }
                }
            }
        }
    }

    fun showImageViewer(
        activity: OfflineInstitutionsDetailActivity,
        onClick: BindingViewHolder,
        i: Int
    ) {
        val item =
            onClick.getModel<ImageViewerPhotoModel>()
        // The provider gets the clicked model plus the full grid list, so the viewer can open on
        // that image and page through the rest.
        val provider = PhotoListProvider(item, activity.courseList)
        com.github.iielse.imageviewer.ImageViewerBuilder(
            activity,
            ImageViewerBinder(),
            provider,
            ImageViewerTransformer()
        ).show()

    }

    /**
     * Registers the cell's image view under the id's hash, the same id the grid model was built
     * with, so ImageViewerTransformer can link a shown photo to its grid view; it is reached
     * through the callback given to each ImageViewerPhotoModel in initData.
     */
    private fun bindImageFilter(id: String, holder: BindingViewHolder) {
        ImageViewerTransformer.register(
            id.hashCode().toLong(),
            holder.getBinding<HomeItemOfflineInstitutionsDetailBinding>().homeImageFilterView
        )
    }
}
