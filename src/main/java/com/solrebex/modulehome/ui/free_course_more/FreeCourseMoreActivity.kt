/*
 * Shows a refreshable list of free live courses for one first-level category passed in the intent,
 * with a row of second-level category filters above it. initData copies the intent's category id
 * into the view model and then calls setCategory, which uses that same id to find the
 * sub-categories in the shared global category data. Choosing a filter stores its id on the view
 * model and triggers a refresh, and the refresh handler loads rooms through loadRoomList. Tapping
 * an item opens the course details, and tapping its button reserves the course, sets a reminder or
 * enters the live room, depending on the button text.
 */
package com.solrebex.modulehome.ui.free_course_more

import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.savedstate.throttleClick
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.solrebex.libcommonres.R.id as ViewId
import com.solrebex.libcommonres.adapter.CommonRvSetup
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeActivityFreeCourseMoreBinding
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.LivingRoomService

@AndroidEntryPoint
class FreeCourseMoreActivity :
    Hilt_FreeCourseMoreActivity<HomeActivityFreeCourseMoreBinding>(R.layout.home_activity_free_course_more) {
    val viewModel by viewModels<FreeCourseMoreViewModel>()
    /**
     * Falls back to "0" when the intent carries no value, so only a category whose id is "0" can
     * match in setCategory.
     */
    private val firstCategoryId: String by bundle("0")

    override fun initData() {
        // Stored on the view model first, so every later list load filters by the chosen first
        // category.
        viewModel.currentFirstCategoryId = firstCategoryId
        setCategory()
    }

    override fun initView() {
        binding.homeRecyclerView.linear().setup {
            // Registers the shared living-course item type
            CommonRvSetup.living {}(this, it)
            // Plain strings in the list data are drawn with the time layout, between the course
            // items.
            addType<String>(R.layout.home_item_free_course_more_time)
            ViewId.common_sl_root.onClick {
                val model = getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
                Router.with(this@FreeCourseMoreActivity).hostAndPath("course/livingDetail")
                    .putString("courseId", model.courseId)
                    .putString("roomId", model.roomId)
                    .forward()
            }
            onClick(ViewId.common_shadowlayout) {
                val model = getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
                // Any other button text leads to no action.
                when (model.actionButtonText()) {
                    CommonLivingItemModel.LIVING_STATUS_RESERVE -> {
                        // 预约课程
                        scopeNetLife {
                            CommonRequest.reserveFreeCourse(model.courseId)
                            // Runs only if the reservation call did not fail, and reloads the list
                            // so the item shows its new state.
                            binding.pageRefreshLayout.refresh()
                        }
                    }

                    CommonLivingItemModel.LIVING_STATUS_UN_START -> {
                        // 直播提醒
                        scopeNetLife {
                            toast(CommonRequest.livingStartReminder(model.roomId).msg)
                        }
                    }

                    CommonLivingItemModel.LIVING_STATUS_LIVING -> {
                        // 跳转至直播间
                        scopeNetLife {
                            service<LivingRoomService>()?.jumpLivingRoomActivity(this@FreeCourseMoreActivity, model.roomId, model.endTime)
                        }
                    }
                }
            }
        }
        // Every refresh reloads the rooms for the view model's current ids, whether it comes from
        // the user, a filter change or a reservation.
        binding.pageRefreshLayout.onRefresh {
            scope {
                loadRoomList(this@FreeCourseMoreActivity, this@onRefresh)
            }
        }
        binding.homeIvCustomService.throttleClick {
            CustomServiceDialog.openService(this@FreeCourseMoreActivity)
        }
    }

    /**
     *加载一级分类下所有的二级分类
     */
    fun setCategory() {
        scopeNetLife {
            // If no category has a matching id or its sub-list is null, the filter row is never
            // filled.
            AppGlobalData.getCategoryModel().categoryList.firstOrNull{
                it.categoryId == firstCategoryId
            }?.categoryNameVOList?.let {
                if (it.isNotEmpty()) {
                    val categoryList = mutableListOf<CommonCategoryModel.CommonCategoryItem>()
                    // Adds a leading "all" entry with id "0". For example, sub-categories A and B
                    // give the list [全部, A, B], followed by the CETCategoryList entries.
                    categoryList.add(CommonCategoryModel.CommonCategoryItem("0","全部","", null))
                    categoryList.addAll(it)
                    categoryList.addAll(AppGlobalData.getCategoryModel().CETCategoryList)
                    binding.categoryView.setCategoryList(categoryList)
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        binding.categoryView.setCategoryListener { categoryId ->
            viewModel.currentSecondCategoryId = categoryId
            binding.pageRefreshLayout.refresh()
        }
    }

}
