/*
 * Shows study documents grouped by course, using data from StudyInfoListViewModel. Every load goes
 * through the refresh layout: its handler fetches data in a coroutine scope, flattens each course
 * into a name header followed by its lecture items, and passes the list to the layout. The search
 * key and the filter button only trigger that refresh again. Tapping a row opens the document
 * page, and the download icon queues the file.
 */
package com.solrebex.modulestudy.ui.study_info_list

import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels

import app.savedstate.throttleClick

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.KeyboardUtils
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyActivityStudyInfoListBinding
import com.solrebex.modulestudy.model.StudyInfoListModel
import com.xiaojinzi.component.impl.Router

import dagger.hilt.android.AndroidEntryPoint

import download.DownloadHelper

@AndroidEntryPoint
class StudyInfoListActivity :
    Hilt_StudyInfoListActivity<StudyActivityStudyInfoListBinding>(R.layout.study_activity_study_info_list) {

    private val viewModel: StudyInfoListViewModel by viewModels()


    override fun initData() {
        // Starts the first load through the refresh handler rather than calling the view model
        // directly.
        binding.refreshLayout.refresh()
    }

    override fun initView() {
        // Makes the view model available to the layout's data bindings.
        binding.viewModel = viewModel

        binding.studyRecyclerView.linear()
            .setup {

                // Plain String entries show as course headers, and the refresh handler mixes them
                // with child items in one list.
                addType<String>(R.layout.study_item_study_info_title)
                addType<StudyInfoListModel.StudyInfoChildItemModel>(R.layout.study_item_study_info)
                onClick(R.id.study_sl_root) { index ->
                    val itemData = _data as StudyInfoListModel.StudyInfoChildItemModel
                    Router.with(this@StudyInfoListActivity)
                        .hostAndPath("web/documentWeb")
                        .putString("documentUrl",itemData.url)
                        .putString("documentName",itemData.name)
                        .forward()
                }
                onClick(R.id.study_iv_download) { index ->
                    val itemData = _data as StudyInfoListModel.StudyInfoChildItemModel
                    DownloadHelper.enqueueDownload(itemData.url, itemData.name)
                    toast("已添加到下载队列，请到文件管理器查看")
                }
            }


        // 下拉刷新自动请求网络
        binding.refreshLayout.onRefresh {
            scope {
                viewModel.reqStudyInfoListData().let { data ->
                    val list = mutableListOf<Any>()
                    // For example, course A with lectures a1 and a2 plus course B with b1 gives
                    // [A, a1, a2, B, b1].
                    data.courseLectures.forEach { courseItem ->
                        list.add(courseItem.courseName)
                        list.addAll(courseItem.lectureVOList)
                    }
                    // The lambda returning false tells the layout there is no further page, so the
                    // whole list comes from one request.
                    addData(list) { false }
                }
            }
        }

        binding.searchEdit.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.refreshLayout.refresh()
                KeyboardUtils.hideSoftInput(view)
                true
            } else {
                false
            }
        }
        binding.studySlStudyInfoFilter.throttleClick {
            binding.refreshLayout.refresh()
            KeyboardUtils.hideSoftInput(this)
        }
    }
}
