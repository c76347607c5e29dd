/*
 * Shows the user's collected free courses as a pull-to-refresh list and lets them act on each row.
 * initView binds each row layout and three click handlers, and registers the refresh callback.
 * Every onResume starts a refresh, which loads the whole list from the view model as a single
 * page. Row clicks open the course detail, run the request that matches the row's button text, or
 * confirm and delete the collection. Requests that change state then refresh the list again.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentCollectListBinding
import com.solrebex.moduleuser.ui.collect_list.CollectListViewModel
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.LivingRoomService

/**
 * 免费课收藏
 */
@AndroidEntryPoint
class CollectFreeCourseListFragment :
    Hilt_CollectFreeCourseListFragment<UserFragmentCollectListBinding>(
        R.layout.user_fragment_collect_list
    ) {

    /**
     * Scoped to this fragment, so the view model is kept while the fragment is alive.
     */
    private val viewModel: CollectListViewModel by viewModels()

    private fun setupAdapter(
        setup: BindingAdapter,
        it: RecyclerView
    ) {
        // Each row is a CommonLivingChildItemModel, and all three click handlers read that model
        // from the clicked holder.
        setup.addType<CommonLivingItemModel.CommonLivingChildItemModel>(R.layout.user_item_collect_free_course)
        setup.onClick(com.solrebex.libcommonres.R.id.common_sl_root, block = ::openLivingDetail)
        setup.onClick(com.solrebex.libcommonres.R.id.common_shadowlayout, block = ::onActionButtonClick)
        setup.onClick(R.id.user_iv_delete_collect, block = ::onDeleteClick)
    }

    private fun onRefresh(refreshLayout: PageRefreshLayout) {
        // The request runs in a coroutine tied to the refresh layout rather than to a blocking
        // dialog.
        refreshLayout.scope {
            val data = viewModel.reqCollectListData()
            // The whole list comes back in one response, so hasMore is always false and no further
            // page is ever requested.
            refreshLayout.addData(
                data.liveList,
                hasMore = ::alwaysFalse
            )
        }
    }

    private fun openLivingDetail(holder: BindingViewHolder, position: Int) {
        val model = holder.getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
        Router.with(this)
            .hostAndPath("course/livingDetail")
            .putString("courseId", model.courseId)
            .putString("roomId", model.roomId)
            .forward()
    }

    /**
     * Passed as hasMore so that paging stops after the first load.
     */
    private fun alwaysFalse(adapter: BindingAdapter): Boolean {
        return false
    }

    private fun onActionButtonClick(holder: BindingViewHolder, position: Int) {
        val model = holder.getModel<CommonLivingItemModel.CommonLivingChildItemModel>()

        // Chooses the request from the label shown on the row; any other label does nothing.
        when (model.actionButtonText()) {
            "开播提醒" -> {
                scopeDialog {
                    val livingStartReminderResponse =
                        CommonRequest.livingStartReminder(model.roomId)
                    // Shows the message the server returned for the reminder request.
                    toast(livingStartReminderResponse.msg)
                }
            }

            "正在直播" -> {
                scopeDialog {
                    // If no LivingRoomService is registered, the lookup gives null and no screen
                    // opens.
                    LivingRoomService::class.service()
                        ?.jumpLivingRoomActivity(requireActivity(), model.roomId, model.endTime)
                }
            }

            "预约报名" -> {
                scopeDialog {
                    CommonRequest.reserveFreeCourse(model.courseId)
                    // Reloads the list so the row shows its new reservation state.
                    binding.refreshLayout.refresh()
                }
            }
        }
    }

    private fun onDeleteClick(holder: BindingViewHolder, position: Int) {
        val model = holder.getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
        MessageDialog.build()
            .setTitle("提示")
            .setMessage("确定取消收藏")
            .setCancelButton("取消")
            .setOkButton("确定") { dialog, v ->
                deleteCollect(model.collectId,model.courseId)
                false
            }.show()
    }

    /**
     * Removes the collection, then reloads the list so the deleted row disappears.
     */
    private fun deleteCollect(collectId: String,courseId:String) {
        scopeDialog{
            CommonRequest.deleteCollect(collectId,courseId)
            binding.refreshLayout.refresh()
        }
    }

    override fun initView() {
        binding.userRecyclerView.linear().setup(::setupAdapter)
        binding.refreshLayout.onRefresh(::onRefresh)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on other screens show up here too.
        binding.refreshLayout.refresh()
    }
}
