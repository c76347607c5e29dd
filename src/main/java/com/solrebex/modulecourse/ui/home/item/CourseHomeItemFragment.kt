/*
 * Shows one category page of course cards in a paged list with pull-to-refresh. initData gives the
 * item ViewModel this page's category id, then starts the first refresh. Each refresh requests the
 * page at the layout's current index, sends the banner list as an event and appends the courses.
 * Each time a card is bound, its tag and teacher rows are rebuilt, and a "REFRESH_COURSE_HOME" tag
 * reloads the list.
 */
package com.solrebex.modulecourse.ui.home.item

import com.solrebex.libbase.manager.ActivityManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.withArguments
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseFragmentCourseHomeItemBinding
import com.solrebex.modulecourse.ui.home.CourseHomeViewModel
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.event.HomeBannerEvents
import app.savedstate.throttleClick

@AndroidEntryPoint
class CourseHomeItemFragment :
    Hilt_CourseHomeItemFragment<CourseFragmentCourseHomeItemBinding>(R.layout.course_fragment_course_home_item) {

    companion object {
        /**
         * The id is stored under the argument key "secondCategoryId", which the secondCategoryId
         * bundle delegate reads back.
         */
        fun newInstance(tertiaryCategoryId: String): CourseHomeItemFragment =
            CourseHomeItemFragment().withArguments("secondCategoryId" to tertiaryCategoryId)
    }

    /**
     * 与父容器[com.solrebex.modulecourse.ui.home.CourseHomeViewModel]共享数据对象
     */
    private val sharedViewModel: CourseHomeViewModel by activityViewModels()

    val itemViewModel: CourseHomeItemViewModel by viewModels() // 当前Fragment的ViewModel对象

    /**
     * Falls back to "0" when the fragment was created without that argument.
     */
    val secondCategoryId: String by bundle("0") // 获取传递过来的组分页面的ID

    /**
     * Fragment内容及业务数据初始化操作
     */
    override fun initData() {
        // Set before the first refresh so the item ViewModel holds this page's category before any
        // request is made.
        itemViewModel.currentSecondCategoryId = secondCategoryId
        // refresh() is called on the refresh layout on first load and again on each refresh notification.
        binding.refreshLayout.refresh()
    }

    override fun startObserve() {
        super.startObserve()

        // 收到刷新通知后重新加载列表
        receiveTag("REFRESH_COURSE_HOME") {
            binding.refreshLayout.refresh()
        }
    }

    /**
     * Fragment控件事件及内容更新初始化操作
     */
    override fun initView() {
        binding.courseRecyclerView.linear().setup {

            // 用于接收接口返回的数据
            addType<CommonCourseItemModel>(com.solrebex.libcommonres.R.layout.common_item_course)

            // 课程条目控件的绑定操作
            onBind {

                if (itemViewType == com.solrebex.libcommonres.R.layout.common_item_course) {
                    val wrapperBinding =
                        getBinding<CommonItemCourseBinding>() // 获取Item的Binding对象
                    val model = getModel<CommonCourseItemModel>()

                    // Recycled holders keep the views from their previous bind, so old tags are
                    // cleared first; otherwise tags would pile up.
                    if (wrapperBinding.commonLlItemTagRoot.childCount != 0) {
                        wrapperBinding.commonLlItemTagRoot.removeAllViews()
                    }
                    if (model.label.isNotEmpty()) {
                        // One tag view per "#"-separated piece, e.g. "A#B" gives two tags; an
                        // empty label adds none.
                        model.label.split("#").forEach {
                            val itemView = CommonCourseItemTagView(context)
                            itemView.setTagInfo(it)
                            wrapperBinding.commonLlItemTagRoot.addView(itemView)
                        }
                    }

                    if (wrapperBinding.commonLlItemTeacherRoot.childCount != 0) {
                        wrapperBinding.commonLlItemTeacherRoot.removeAllViews()
                    }
                    if (model.teacherName.isNotEmpty()) {
                        // Names, images and ids are parallel comma-separated lists; at most four
                        // teachers are shown, e.g. five names give four views.
                        val teacherNames = model.teacherName.split(",").take(4)
                        val teacherImages = model.teacherImage.split(",").take(4)
                        val teacherIds = model.teacherId.split(",").take(4)
                        teacherNames.forEachIndexed { index, teacherName ->
                            val teacherImage = teacherImages.getOrElse(index) { "" }
                            val teacherId = teacherIds.getOrElse(index) { "" }

                            val itemView = CommonCourseItemTeacherView(context)
                            itemView.setTeacherInfo(teacherImage, teacherName)
                            itemView.throttleClick {
                                // 优先使用当前栈顶的Activity作为跳转上下文
                                val routerContext = ActivityManager.getInstance().topActivity ?: context
                                Router.with(routerContext).hostAndPath("course/teacherDetail")
                                    .putString("teacherId", teacherId)
                                    .forward()
                            }
                            wrapperBinding.commonLlItemTeacherRoot.addView(itemView)
                        }
                    }
                }

            }

            com.solrebex.libcommonres.R.id.common_sl_root.onClick(CourseDetailClickListener(this@CourseHomeItemFragment))


        }
        // 1、自定义刷新网络请求数据操作
        binding.refreshLayout.onRefresh {
            scope {
                // 2. 获取请求ViewModel网络数据
                val result = itemViewModel.requestCourseHomeData(
                    sharedViewModel.currentFirstCategoryId!!, this@onRefresh.index
                )
                // Every loaded page, not only the first, sends its banner list as an event.
                sendEvent(HomeBannerEvents.SwitchCourseHomeBannerData(result.bannerList))

                // 3、刷新RecyclerView的itemView的渲染操作
                this@onRefresh.addData(result.page.content) {
                    // Tells the refresh layout whether more pages exist; it becomes false once the
                    // page is marked last.
                    !result.page.last
                }
            }
        }
    }

}
