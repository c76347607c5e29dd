/*
 * Shows a course's syllabus as an expandable two-level list, lets the user pick a video lesson to
 * play, and queues lessons for offline download. Data comes from the activity-scoped
 * CoursePlayViewModel. reqCoursePlayCourseData fetches the syllabus, assignLevels tags each node
 * with its depth and downloaded flag, and then the list is bound. Tapping a video lesson writes
 * its url into currentPlayingVideoId, whose observer runs updatePlayingState to recompute playing
 * flags across the tree. The expand, downloaded and playing state lives on the model objects, so
 * rebinding reads it back.
 */
package com.solrebex.modulestudy.ui.course_play.item

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.baijiayun.download.DownloadManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.startService
import com.drake.tooltip.toast
import com.solrebex.libbase.base.BaseLazyFragment
import com.solrebex.libbase.utils.DensityUtils
import com.solrebex.libbase.utils.NetworkUtils
import com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.libdb.model.VideoDownloadModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyFragmentCoursePlayCourseBinding
import com.solrebex.modulestudy.databinding.StudyItemCoursePlayCourseFirstLevelBinding
import com.solrebex.modulestudy.databinding.StudyItemCoursePlayCourseOtherLevelBinding
import com.solrebex.modulestudy.service.BjyVideoDownloadService
import com.solrebex.modulestudy.ui.course_play.CoursePlayViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.hide
import app.savedstate.show

@AndroidEntryPoint
class CoursePlayCourseFragment :
    BaseLazyFragment<StudyFragmentCoursePlayCourseBinding>(R.layout.study_fragment_course_play_course) {

    /**
     * Scoped to the host activity, so the playing video id, syllabus id and syllabus name written
     * here are visible to any other fragment of that activity that uses the same model.
     */
    private val viewModel: CoursePlayViewModel by activityViewModels()

    /**
     * Created on first use, which needs the fragment attached because of requireContext;
     * assignLevels is the first reader once data loads. Files go under a bjyVideo folder in
     * app-specific external storage, or in internal files storage when getExternalFilesDir returns
     * null. loadDownloadInfo runs once, before any task lookup.
     */
    private val downloadManager: DownloadManager by lazy {
        DownloadManager.getInstance(requireContext().applicationContext).apply {
            targetFolder =
                (requireContext().getExternalFilesDir(null) ?: requireContext().filesDir).absolutePath + "/bjyVideo"
            loadDownloadInfo()
        }
    }

    /**
     * Hook from BaseLazyFragment; its only work here is the syllabus request.
     */
    override fun lazyLoad() {
        reqCoursePlayCourseData()
    }

    override fun startObserve() {
        super.startObserve()
        // Posting null to currentPlayingVideoId throws here; this class only ever sets it to an
        // item url.
        viewModel.currentPlayingVideoId.observe(this) { videoId ->
            updatePlayingState(videoId!!)
        }
    }

    @SuppressLint("MissingPermission")
    override fun initView() {
        // The outer list holds top-level syllabus nodes, and each row hosts its own inner list of
        // children. That inner list is configured in onCreate, once per view holder, so its
        // handlers are not registered again on every bind.
        binding.studyRecyclerView.linear().setup {
            addType<CommonCourseSyllabusItemModel>(R.layout.study_item_course_play_course_first_level)

            onCreate {
                val itemBinding = getBinding<StudyItemCoursePlayCourseFirstLevelBinding>()
                itemBinding.childList.linear().setup {
                    addType<CommonCourseSyllabusItemModel>(R.layout.study_item_course_play_course_other_level)

                    // Indents the row by depth: level 1 gets a 15dp start margin, level 2 gets
                    // 43dp, and any other level, including 0, gets none. Reassigning layoutParams
                    // is what makes the view apply the changed margin.
                    onBind {
                        val itemBinding = getBinding<StudyItemCoursePlayCourseOtherLevelBinding>()
                        val data = getModel<CommonCourseSyllabusItemModel>()

                        val layoutParams = itemBinding.shadowLayout.layoutParams as FrameLayout.LayoutParams

                        val margin = when (data.level) {
                            1 -> DensityUtils.dp2px(15)
                            2 -> DensityUtils.dp2px(43)
                            else -> 0
                        }
                        layoutParams.marginStart = margin

                        itemBinding.shadowLayout.layoutParams = layoutParams
                    }

                    // Type "3" rows start playback; rows whose type is neither "2" nor "3" ignore
                    // the tap.
                    onClick(R.id.study_sl_root_other_level) {
                        val itemBinding = getBinding<StudyItemCoursePlayCourseOtherLevelBinding>()
                        val data = getModel<CommonCourseSyllabusItemModel>()
                        when (data.type) {
                            "2" -> {
                                k()
                            }

                            "3" -> {
                                // Playback is blocked only when the user has not allowed mobile
                                // data and the current connection is 2G to 5G cellular; Wi-Fi or
                                // any other network type goes through.
                                if (!AppConfig.allowMobileNetworkPlay) {
                                    if (NetworkUtils.getNetworkType() in
                                        arrayOf(
                                            NetworkUtils.NetworkType.NETWORK_2G,
                                            NetworkUtils.NetworkType.NETWORK_3G,
                                            NetworkUtils.NetworkType.NETWORK_4G,
                                            NetworkUtils.NetworkType.NETWORK_5G
                                        )
                                    ) {
                                        toast("请在设置页面开启允许移动网络观看视频")
                                        return@onClick
                                    }
                                }

                                // Setting the LiveData value triggers the observer in
                                // startObserve, which refreshes the playing flags. The syllabus id
                                // and name are stored alongside it for other readers of the shared
                                // view model.
                                viewModel.currentPlayingVideoId.value = data.url
                                viewModel.currentSyllabusId = data.courseSyllabusId
                                viewModel.currentSyllabusName = data.name
                            }
                        }
                    }

                    // A tap on an already-downloaded item does nothing, so a lesson is queued at
                    // most once from this screen while its flag stays true. The same mobile-data
                    // rule as playback applies, using the download setting.
                    onClick(R.id.study_iv_download_course) {
                        val data = getModel<CommonCourseSyllabusItemModel>()
                        if (!data.downloaded) {
                            if (!AppConfig.allowMobileNetworkDownload) {
                                if (NetworkUtils.getNetworkType() in
                                    arrayOf(
                                        NetworkUtils.NetworkType.NETWORK_2G,
                                        NetworkUtils.NetworkType.NETWORK_3G,
                                        NetworkUtils.NetworkType.NETWORK_4G,
                                        NetworkUtils.NetworkType.NETWORK_5G
                                    )
                                ) {
                                    toast("请在设置页面开启允许移动网络离线下载")
                                    return@onClick
                                }
                            }
                            downloadVideo(data)
                        }
                    }
                }
            }

            // Rebinding restores the expand state kept on the model. Expanded rows show their
            // children and the divider; collapsed rows get an empty child list, so no child views
            // are kept.
            onBind {
                val itemBinding = getBinding<StudyItemCoursePlayCourseFirstLevelBinding>()
                val data = getModel<CommonCourseSyllabusItemModel>()
                if (data.itemExpand) {
                    itemBinding.childList.models = data.list
                    itemBinding.divider.show()
                    itemBinding.childList.show()
                } else {
                    itemBinding.childList.models = emptyList<Any>()
                    itemBinding.divider.hide()
                    itemBinding.childList.hide()
                }
            }

            // Toggles itemExpand on the model and updates the views directly instead of notifying
            // the adapter. The stored flag is what onBind reads when the row is recycled and bound
            // again.
            onFastClick(R.id.study_sl_root_first_level) {
                val itemBinding = getBinding<StudyItemCoursePlayCourseFirstLevelBinding>()
                val data = getModel<CommonCourseSyllabusItemModel>()

                if (data.itemExpand) {
                    data.itemExpand = false
                    itemBinding.childList.models = emptyList<Any>()
                    itemBinding.divider.hide()
                    itemBinding.childList.hide()
                } else {
                    data.itemExpand = true
                    itemBinding.childList.models = data.list
                    itemBinding.divider.show()
                    itemBinding.childList.show()
                }
            }
        }
    }

    /**
     * Runs inside a dialog-backed coroutine scope, and the steps are sequential. If the token
     * request throws, no service is started and the item is not marked downloaded.
     */
    private fun downloadVideo(item: CommonCourseSyllabusItemModel) {
        scopeDialog {
            val token = viewModel.requestVideoToken(item.url).data.token
            // The service receives the lesson url as VIDEO_ID and the current course id as
            // EXTRA_INFO.
            startService<BjyVideoDownloadService>(
                "TYPE" to "ADD_DOWNLOAD",
                "FILE_NAME" to item.name,
                "VIDEO_ID" to item.url,
                "VIDEO_TOKEN" to token,
                "EXTRA_INFO" to viewModel.currentCourseId
            )

            // Set before the database step, so further taps on the button are ignored even if the
            // later course request fails.
            item.downloaded = true

            val courseData = viewModel.requestCoursePlayData()

            val oldData = AppDataBase.getInstance().videoDownloadDao()

            // Keeps one course row per courseId: the first lesson downloaded from a course inserts
            // the row, and later lessons find it and skip the insert. courseTime joins the begin
            // and end values with a hyphen.
            if (oldData.getByCourseId(courseData.info.courseId) == null) {
                AppDataBase.getInstance().videoDownloadDao().insert(
                    VideoDownloadModel(
                        courseId = courseData.info.courseId,
                        courseName = courseData.info.name,
                        categoryName = courseData.info.categoryName,
                        lessons = courseData.info.lessons,
                        teacherName = courseData.info.teacherName,
                        courseTime = "${courseData.info.beginTime}-${courseData.info.endTime}"
                    )
                )
            }
        }
    }

    /**
     * Loads the syllabus in a scope tied to the fragment's lifecycle. An empty list shows the
     * empty state and leaves the list unbound.
     */
    private fun reqCoursePlayCourseData() {
        scopeNetLife {
            val syllabusList = viewModel.requestCoursePlayData().syllabusList

            if (syllabusList.isEmpty()) {
                binding.studyStateLayout.showEmpty()
                return@scopeNetLife
            }

            // Must run before binding, since onBind reads level for indentation and the download
            // click reads downloaded.
            assignLevels(syllabusList)

            // 给每个节点设置 teacherName，方便后续显示
            for (item in syllabusList) {
                // Only top-level nodes get teacherNames; children keep whatever value their model
                // already holds.
                item.teacherNames = viewModel.requestCoursePlayData().info.teacherName
            }

            binding.studyRecyclerView.models = syllabusList
            binding.studyStateLayout.showContent()
        }
    }

    /**
     * Recomputes playing flags over the three-level tree from the given url. Example: root R has
     * child M1 (type "3", url "a") and child M2, whose leaf L has type "3" and url "b". With id
     * "b", M1 becomes false and L becomes true, and R becomes true because one of its descendants
     * is playing.
     */
    private fun updatePlayingState(currentPlayingId: String) {
        // Returns without changes if nothing has been bound yet.
        val rootItems =
            binding.studyRecyclerView.models as? List<CommonCourseSyllabusItemModel> ?: return

        // iterate 3 级：根(0) -> 中(1) -> 叶(2)，并在三层分别更新 playing
        for (root in rootItems) {
            // Only type "3" nodes can be playing; a matching url on a node of another type still
            // gives false.
            for (mid in root.list) {
                // 更新中间层
                mid.playing = (mid.type == "3" && mid.url == currentPlayingId)

                // 更新叶子 level
                if (mid.list.isNotEmpty()) {
                    for (leaf in mid.list) {
                        leaf.playing = (leaf.type == "3" && leaf.url == currentPlayingId)
                    }
                }
            }
        }

        // 然后根据子项更新父项（根的 playing）
        // 为避免已经被设置但现在不再正确，先把所有根 playing 置 false
        for (root in rootItems) root.playing = false

        // A root counts as playing when any type "3" child or grandchild is playing. The inner
        // break only leaves the leaf loop, so the check after that loop stops the scan of further
        // children. Roots are never compared with the url themselves.
        for (root in rootItems) {
            // 检查 root 的所有子（mid）是否有 playing（包括 mid 自己以及 mid 的 list）
            var rootHasPlaying = false
            for (mid in root.list) {
                if (mid.type == "3" && mid.playing) {
                    rootHasPlaying = true
                    break
                }
                if (mid.list.isNotEmpty()) {
                    for (leaf in mid.list) {
                        if (leaf.type == "3" && leaf.playing) {
                            rootHasPlaying = true
                            break
                        }
                    }
                    if (rootHasPlaying) break
                }
            }
            root.playing = rootHasPlaying
        }
    }

    /**
     * 给列表的每个 item 按递归规则设置 level，并标记已下载的视频
     * @param list 当前层级的列表（递归时传入子列表）
     * @param level 当前列表的 level（第一层传0）
     */
    private fun assignLevels(list: List<CommonCourseSyllabusItemModel>, level: Int = 0) {
        // Walks depth-first. For A with child B, and B with child C, this gives A level 0, B level
        // 1 and C level 2.
        for (item in list) {
            // A type "3" node counts as downloaded when the download manager already has a task
            // for its url parsed as a Long. This only ever sets the flag to true and never clears
            // it.
            if (item.type == "3" && downloadManager.getTaskByVideoId(item.url.toLong()) != null) {
                item.downloaded = true
            }
            // 给 item 设置 level（可能原先没有）
            item.level = level

            // 递归：如果 item 自己有子 list，则把子 list 的 level 设为 level+1，并继续递归
            if (item.list.isNotEmpty()) {
                assignLevels(item.list, level + 1)
            }
        }
    }

}
