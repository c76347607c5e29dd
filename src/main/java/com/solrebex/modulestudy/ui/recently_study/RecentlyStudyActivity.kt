/*
 * Shows recently watched courses as one list: a refresh asks the view model for data, joins
 * today's and earlier items under two header strings, and binds them; tapping an item opens the
 * course player with its courseId.
 */
package com.solrebex.modulestudy.ui.recently_study

import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.openActivity
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyActivityRecentlyStudyBinding
import com.solrebex.modulestudy.model.RecentlyStudyModel.RecentlyStudyItemModel
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 最近观看
 */
@AndroidEntryPoint
class RecentlyStudyActivity : Hilt_RecentlyStudyActivity<StudyActivityRecentlyStudyBinding>(R.layout.study_activity_recently_study) {

    private val viewModel: RecentlyStudyViewModel by viewModels()

    override fun initView() {
        // Each row's layout is chosen by its data type, so String rows show as headers and
        // RecentlyStudyItemModel rows show as course items.
        binding.recyclerView.linear().setup({
            // 标题
            addType<String>(R.layout.study_item_recently_study_title)
            // 列表
            addType<RecentlyStudyItemModel>(R.layout.study_item_recently_study)

            onClick(R.id.study_sl_root) {
                val itemModel = getModel<RecentlyStudyItemModel>()
                openActivity<CoursePlayActivity>(
                    "courseId" to itemModel.courseId
                )
            }
        })
        binding.pageRefreshLayout.onRefresh {
            scope {
                // Runs inside the coroutine started by scope.
                val recentlyStudyData = viewModel.reqRecentlyStudyData()
                // 添加标题数据
                val itemData = ArrayList<Any>().apply {
                    add("今日观看")
                    addAll(recentlyStudyData.todayList)
                    add("往日观看")
                    addAll(recentlyStudyData.recentList)
                }
                addData(itemData)
            }
        }
    }

    override fun initData() {
        // Starts the onRefresh block registered in initView, which loads the first data.
        binding.pageRefreshLayout.refresh()
    }

}
