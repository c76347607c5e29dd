/*
 * Shows the user's collected courses as a swipeable list and reloads them each time the fragment
 * resumes. A pull-to-refresh layout asks the view model for the list and hands it to the adapter.
 * Each row builds its tag and teacher views from delimited strings on the model. Tapping a row
 * opens the course detail, tapping a teacher opens the teacher detail, and the delete button asks
 * for confirmation, sends the removal request and then refreshes the list.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.fragment.app.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentCollectListBinding
import com.solrebex.moduleuser.databinding.UserItemCollectCourseBinding
import com.solrebex.moduleuser.ui.collect_list.CollectListViewModel
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick

@AndroidEntryPoint
class CollectCourseListFragment :
    Hilt_CollectCourseListFragment<UserFragmentCollectListBinding>(R.layout.user_fragment_collect_list) {

    /**
     * Scoped to this fragment; it is read only inside the refresh callback.
     */
    private val viewModel by viewModels<CollectListViewModel>()

    /**
     * Left empty because loading is driven by the refresh in onResume.
     */
    override fun initData() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.userRecyclerView.linear().setup {
            addType<CommonCourseItemModel>(R.layout.user_item_collect_course)
            onBind {
                val bind = getBinding<UserItemCollectCourseBinding>()
                val itemModel = getModel<CommonCourseItemModel>()
                // Keep the swipe layout from stealing the gesture while the item is pressed
                bind.courseItemBinding.commonSlRoot.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            bind.swipeLayout.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP -> {
                            bind.swipeLayout.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the row's click handling
                    // still receives it.
                    false
                }
                // Rows are recycled, so tag views left from a previously bound model are cleared
                // before new ones are added.
                bind.courseItemBinding.commonLlItemTagRoot.apply {
                    if (this.childCount != 0) {
                        bind.courseItemBinding.commonLlItemTagRoot.removeAllViews()
                    }
                }
                if (itemModel.label.isNotEmpty()) {
                    // The label is split on '#', so "A#B" yields two tag views.
                    itemModel.label.split("#").forEach { tagStr ->
                        CommonCourseItemTagView(context).apply {
                            setTagInfo(tagStr)
                            bind.courseItemBinding.commonLlItemTagRoot.addView(this)
                        }
                    }
                }
                bind.courseItemBinding.commonLlItemTeacherRoot.apply {
                    if (this.childCount != 0) {
                        bind.courseItemBinding.commonLlItemTeacherRoot.removeAllViews()
                    }
                }
                if (itemModel.teacherName.isNotEmpty()) {
                    // Names, images and ids are comma-separated lists matched by position, and at
                    // most four teachers are shown. With names "X,Y" and images "a", Y gets an
                    // empty image string; a missing id also falls back to an empty string.
                    val nameList = itemModel.teacherName.split(",")
                    val imgList = itemModel.teacherImage.split(",")
                    val idList = itemModel.teacherId.split(",").take(4)
                    nameList.take(4).forEachIndexed { index, name ->
                        val img = if (index >= 0 && index < imgList.size) imgList[index] else ""
                        val id = if (index >= 0 && index < idList.size) idList[index] else ""
                        CommonCourseItemTeacherView(context).apply {
                            setTeacherInfo(img, name)
                            // Each teacher view captures its own position's id for the detail
                            // route.
                            throttleClick {
                                Router.with(this@CollectCourseListFragment)
                                    .hostAndPath("course/teacherDetail")
                                    .putString("teacherId", id)
                                    .forward()
                            }
                            bind.courseItemBinding.commonLlItemTeacherRoot.addView(this)
                        }
                    }
                }
            }
            onClick(com.solrebex.libcommonres.R.id.common_sl_root) {
                // 跳转课程详情
                val itemModel = getModel<CommonCourseItemModel>()
                Router.with(this@CollectCourseListFragment)
                    .hostAndPath("course/detail")
                    .putString("courseId", itemModel.courseId)
                    .forward()
            }
            onClick(R.id.user_iv_delete_collect) {
                // The model is read when the button is tapped and captured for the dialog's
                // confirm callback.
                val itemModel = getModel<CommonCourseItemModel>()
                MessageDialog.build().setTitle("提示")
                    .setMessage("确定取消收藏")
                    .setCancelButton("取消")
                    .setOkButton("确定") { v, _ ->
                        deleteCollect(itemModel.collectId, itemModel.courseId)
                        false
                    }
                    .show()
            }
        }
        // 设置下拉刷新
        binding.refreshLayout.onRefresh {
            scope {
                //请求数据
                val data = viewModel.reqCollectListData()
                // The trailing lambda reports that there is no further page, so the whole list
                // arrives in one batch.
                this@onRefresh.addData(data.courseList) { false }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the list after returning from another screen.
        binding.refreshLayout.refresh()
    }

    private fun deleteCollect(collectId: String, courseId: String) {
        // The request runs in a coroutine that shows a loading dialog, and the refresh runs only
        // after the delete call returns without throwing.
        scopeDialog {
            CommonRequest.deleteCollect(collectId, courseId)
            binding.refreshLayout.refresh()
        }
    }

}
