/*
 * Shows the user's downloaded courses with a live download-progress label on each row, and lets
 * them search, open or delete a course. initData runs in one lifecycle-bound coroutine: it first
 * fills the list from the view model, then enters a polling loop that never returns. Each pass of
 * the loop reads the download manager's tasks, matches them to rows by comparing a task's
 * extraInfo with the row's courseId, and writes a progress text into the row model. Search and
 * delete replace or shrink the same list the loop reads, so the next pass simply covers whatever
 * rows are present.
 */
package com.solrebex.modulestudy.ui.download_manage

import android.app.Activity
import android.text.format.Formatter
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import app.savedstate.throttleClick
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.constant.TaskStatus
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.drake.serialize.intent.openActivity
import com.solrebex.libbase.base.BaseActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyActivityDownloadManageBinding
import com.solrebex.modulestudy.model.DownloadManageItemModel
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

@AndroidEntryPoint
class DownloadManageActivity : Hilt_DownloadManageActivity<StudyActivityDownloadManageBinding>(R.layout.study_activity_download_manage) {
    private val viewModel by viewModels<DownloadManageViewModel>()
    /**
     * Created on first use; both places that use it run inside withIO, so the manager is built and
     * configured off the main thread.
     */
    private val downloadManager by lazy { createDownloadManager(this) }

    override fun initData() {
        scopeLife {
            // Runs strictly before the loop because both are awaited in the same coroutine;
            // nothing placed after handleDownloadProgress would ever run.
            findAllDownloadCourse()
            handleDownloadProgress()
        }
    }

    /**
     * 查找所有下载的课程
     */
    private suspend fun findAllDownloadCourse() {
        val data = viewModel.getAllDownloads()
        // The list is left without models here, so the polling loop keeps idling at its empty
        // check.
        if (data.isEmpty()) {
            binding.stateLayout.showEmpty()
            return
        }
        // Rows start without a progress text; the polling loop fills it in on its first pass.
        binding.recyclerView.models = data.map {
            DownloadManageItemModel(
                CommonCourseItemModel(
                    courseId = it.courseId,
                    name = it.courseName,
                    lessons = it.courseLessons,
                    effectTime = it.courseEffectTime,
                    teacherName = it.courseTeacherName,
                    categoryName = it.courseCategory
                )
            )
        }
        binding.stateLayout.showContent()
    }

    /**
     * 处理下载进度
     */
    private suspend fun handleDownloadProgress() {
        withIO {
            while (true) {
                // Polling pauses in 200 ms steps while the screen is not resumed, so no work is
                // done in the background.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    delay(200)
                    continue
                }
                if (binding.recyclerView.models.isNullOrEmpty()) {
                    delay(200)
                    continue
                }
                // One snapshot of the tasks is taken per pass and shared by every row.
                val allTasks = downloadManager.allTasks
                binding.recyclerView.models?.forEach {
                    val downloadResourceModel = it as? DownloadManageItemModel ?: return@forEach
                    val tasks = allTasks.filter { f -> f.videoDownloadInfo.extraInfo == downloadResourceModel.commonCourseItemModel.courseId }
                    // The first unfinished task decides the label; a course with no matching tasks
                    // also gets null here and shows as complete with size 0.
                    val first = tasks.firstOrNull { t -> t.taskStatus != TaskStatus.Finish }
                    var totalLength = 0L
                    var downloadedLength = 0L
                    tasks.forEach { task ->
                        totalLength += task.totalLength
                        downloadedLength += task.downloadedLength
                    }
                    if (first == null) {
                        downloadResourceModel.downloadProgress =
                            "缓冲完毕 · " + Formatter.formatShortFileSize(this@DownloadManageActivity.applicationContext, totalLength)
                    } else {
                        // Percentage is truncated, e.g. 30 of 120 bytes gives 0.25 * 100 = 25, and
                        // 119 of 120 gives 99; if totalLength is 0 the float division yields NaN,
                        // which toInt turns into 0.
                        downloadResourceModel.downloadProgress = "已缓冲${((downloadedLength / totalLength.toFloat()) * 100).toInt()}%"
                    }
                }
                // Labels refresh once per second after a full pass.
                delay(1000)
            }
        }
    }

    private fun searchDownloadCourse() {
        scopeLife {
            val searchDownloads = viewModel.searchDownloads()
            // On no results only the empty state is shown; the previous models stay in the list.
            if (searchDownloads.isEmpty()) {
                binding.stateLayout.showEmpty()
                return@scopeLife
            }
            // Replacing the models drops any progress text, which the polling loop restores on its
            // next pass.
            binding.recyclerView.models = searchDownloads.map {
                DownloadManageItemModel(
                    CommonCourseItemModel(
                        courseId = it.courseId,
                        name = it.courseName,
                        lessons = it.courseLessons,
                        effectTime = it.courseEffectTime,
                        teacherName = it.courseTeacherName,
                        categoryName = it.courseCategory
                    )
                )
            }
            binding.stateLayout.showContent()
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.recyclerView.linear().setup {
            addType<DownloadManageItemModel>(R.layout.study_item_download_manage)
            onClick(R.id.study_sl_root) {
                openActivity<CoursePlayActivity>(
                    "courseId" to getModel<DownloadManageItemModel>().commonCourseItemModel.courseId,
                    "sourceActIsDownloadAct" to true
                )
            }
            onClick(R.id.study_iv_delete_download_course) {
                // The row's model is read at click time so the dialog callback deletes the course
                // that was tapped, together with the position captured then.
                val model = getModel<DownloadManageItemModel>()
                MessageDialog.build()
                    .setTitle("提示")
                    .setMessage("确定删除该下载课程")
                    .setCancelButton("取消")
                    .setOkButton("确定") { _, _ ->
                        deleteDownloadCourse(modelPosition, model.commonCourseItemModel.courseId)
                        false
                    }
                    .show()
            }
        }
        binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the keyboard's search action is consumed; any other action returns false
                // and keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchDownloadCourse()
                    return true
                }
                return false
            }
        })
        binding.searchLayout.throttleClick {
            searchDownloadCourse()
        }
    }

    private fun deleteDownloadCourse(modelPosition: Int, courseId: String) {
        scopeLife {
            withIO {
                // Uses the same extraInfo-to-courseId match as the progress loop, so every task of
                // the course has its files removed before the database rows are cleared.
                val deleteData = downloadManager.allTasks.filter { it.videoDownloadInfo.extraInfo == courseId }
                deleteData.forEach { it.deleteFiles() }
                //清除数据库
                val db = AppDataBase.getDatabase()
                db.getVideoDownloadDao().deleteByCourseId(courseId)
            }

            // Runs on the main thread while the adapter list is changed and notified; the row is
            // removed only after the files and database rows are gone.
            binding.recyclerView.mutable.removeAt(modelPosition)
            binding.recyclerView.bindingAdapter.notifyItemRemoved(modelPosition)
            // Showing the empty state when the last row goes mirrors what the initial load does
            // for an empty result.
            if (binding.recyclerView.models.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            }
        }
    }

    companion object {
        private fun createDownloadManager(activity: Activity): DownloadManager =
            DownloadManager.getInstance(activity.applicationContext).apply {
                // Files go under the app's external files directory, falling back to internal
                // storage when getExternalFilesDir returns null.
                targetFolder = "${(activity.getExternalFilesDir(null) ?: activity.filesDir).absolutePath}/bjyVideo"
                // Called after targetFolder is set, on the instance that getInstance returns for
                // the application context.
                loadDownloadInfo()
            }

    }
}
