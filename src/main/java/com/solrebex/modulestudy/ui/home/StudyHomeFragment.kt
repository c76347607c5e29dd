/*
 * Builds the study home screen: it wires the header buttons, a pager linked to a tab layout, a
 * horizontal list of live items and a seven-column week grid. Both the first load and
 * pull-to-refresh fetch calendar data from the view model and pass `roomDailyList` to
 * `updateWeekCalendar`. That method rebuilds the grid and checks the entry named "今". The grid's
 * check callback then fills the horizontal list with that day's items. Item taps go by status:
 * they fetch a room sign for one of three live SDKs, fetch a playback token, or send a start
 * reminder; `initData` also restarts unfinished video downloads through a service.
 */
package com.solrebex.modulestudy.ui.home

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.constant.TaskStatus
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.liveshow.ui.LiveShowSDKWithUI
import com.baijiayun.liveuiee.LiveEESDKWithUI
import com.baijiayun.videoplayer.ui.PBRoomUI
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.putExtras
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyFragmentStudyHomeBinding
import com.solrebex.modulestudy.model.StudyHomeWeekCalendarItemModel
import com.solrebex.modulestudy.model.StudyLivingChildItemModel
import com.solrebex.modulestudy.service.BjyVideoDownloadService
import com.solrebex.modulestudy.ui.download_manage.DownloadManageActivity
import com.solrebex.modulestudy.ui.month_living.MonthLivingActivity
import com.solrebex.modulestudy.ui.recently_study.RecentlyStudyActivity
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListActivity
import dagger.hilt.android.AndroidEntryPoint
import com.drake.statusbar.statusPadding
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick

@AndroidEntryPoint
class StudyHomeFragment : Hilt_StudyHomeFragment<StudyFragmentStudyHomeBinding>(R.layout.study_fragment_study_home) {

    /**
     * Shared by every request here, and `buildWeekCalendar` turns raw daily lists into grid
     * models.
     */
    internal val viewModel: StudyHomeViewModel by viewModels()

    override fun initView() {
        binding.root.statusPadding()
        binding.k.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.k.throttleClick { onMonthLiveMoreClick(this) }
        binding.l.adapter = StudyHomePagerAdapter(this)
        ViewPager2Delegate.install(binding.l, binding.a, false)
        binding.f.throttleClick { onFilterClick(this) }
        // The adapter and divider are set up only once here; afterwards `showTodayLiving` only
        // replaces `models`.
        binding.h.linear(RecyclerView.HORIZONTAL).divider {
            configureDivider()
        }.setup {
            setupLivingAdapter()
        }
        binding.e.throttleClick { onCustomServiceClick(this) }
        binding.d.throttleClick { onStudyInfoClick(this) }
        binding.b.throttleClick { onRecentlyStudyClick(this) }
        binding.c.throttleClick { onDownloadClick(this) }
        // Pull-to-refresh runs the same request as `requestStudyHomeData`, but through the refresh
        // layout's own scope.
        binding.g.onRefresh { onRefreshStudyHome(this) }
    }

    override fun initData() {
        // Calendar data is fetched first, then pending downloads are checked; the two steps do not
        // depend on each other.
        requestStudyHomeData()
        startPendingDownloads()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to visible reloads; hiding the fragment does nothing.
        if (!hidden) {
            // 切换回此 tab 时刷新课表数据
            requestStudyHomeData()
            // Sends the tag to any other receivers so they can reload as well.
            sendTag("REFRESH_STUDY_HOME")
        }
    }

    private fun requestStudyHomeData() {
        // The request coroutine is tied to the fragment's lifecycle, and the grid is updated only
        // after it returns.
        scopeNetLife {
            val model = viewModel.reqStudyHomeCalendarData()
            updateWeekCalendar(model.roomDailyList)
        }
    }

    private fun onRefreshStudyHome(layout: PageRefreshLayout) {
        layout.scope {
            val model = viewModel.reqStudyHomeCalendarData()
            updateWeekCalendar(model.roomDailyList)
        }
    }

    private fun onMonthLiveMoreClick(view: View?) {
        openActivity<MonthLivingActivity>()
    }

    private fun onFilterClick(view: View?) {
        showFilterCategoryDialog()
    }

    private fun onCustomServiceClick(view: View) {
        CustomServiceDialog.openService(requireActivity())
    }

    private fun onStudyInfoClick(view: View?) {
        openActivity<StudyInfoListActivity>()
    }

    private fun onRecentlyStudyClick(view: View?) {
        openActivity<RecentlyStudyActivity>()
    }

    private fun onDownloadClick(view: View?) {
        openActivity<DownloadManageActivity>()
    }

    private fun DefaultDecoration.configureDivider() {
        // The first argument is the gap width, with `true` marking it as dp in this divider API.
        setDivider(10, true)
    }

    private fun BindingAdapter.setupLivingAdapter() {
        addType<StudyLivingChildItemModel>(R.layout.study_item_study_home_living_calendar)
        onClick(R.id.study_sl_root) { onLivingRootClick() }
        onClick(R.id.study_sl_watch_living) { onWatchLivingClick() }
    }

    private fun BindingAdapter.BindingViewHolder.onLivingRootClick() {
        val model = getModel<StudyLivingChildItemModel>()
        // A root tap opens the live room for status "1" and playback for "3"; any other status,
        // including "0", is ignored here.
        when (model.m.status) {
            "1" -> jumpLivingRoomActivity(model.m.roomId, model.m.endTime)
            "3" -> jumpPlayBackActivity(model.m.roomId, model.m.endTime)
        }
    }

    private fun BindingAdapter.BindingViewHolder.onWatchLivingClick() {
        val model = getModel<StudyLivingChildItemModel>()
        if (model.m.status == "0") {
            // `this@StudyHomeFragment` is needed inside the view-holder receiver, and the dialog
            // stays up while the reminder request runs.
            this@StudyHomeFragment.scopeDialog { model.sendLivingStartReminder() }
        } else if (model.m.status == "1") {
            jumpLivingRoomActivity(model.m.roomId, model.m.endTime)
        } else if (model.m.status == "3") {
            jumpPlayBackActivity(model.m.roomId, model.m.endTime)
        }
    }

    private fun jumpLivingRoomActivity(roomId: String, endTime: String) {
        // The item's `endTime` is passed as the second argument of the sign request.
        scopeDialog {
            val roomSignModel = viewModel.reqRoomSign(roomId, endTime)
            // `roomId.toLong()` throws for a non-numeric id, and that throw happens inside this
            // dialog scope.
            val model = LPSignEnterRoomModel(
                roomId.toLong(),
                roomSignModel.userName,
                roomSignModel.userNumber,
                roomSignModel.userAvatar,
                0,
                LPConstants.LPUserType.Student,
                roomSignModel.sign
            )
            // An empty or "0" `sell` picks the template check, and any other value goes to
            // `LiveShowSDKWithUI`. Example: `sell=""` with `appTemplate="2"` enters through
            // `LiveEESDKWithUI`.
            if (roomSignModel.sell.isEmpty() || roomSignModel.sell == "0") {
                if (roomSignModel.appTemplate == "1") {
                    LiveSDKWithUI.enterRoom(requireContext(), model)
                } else {
                    LiveEESDKWithUI.enterRoom(requireContext(), model)
                }
            } else {
                LiveShowSDKWithUI.enterRoom(requireContext(), model)
            }
        }
    }

    private fun jumpPlayBackActivity(roomId: String, sessionId: String) {
        scopeDialog {
            val roomSignModel = viewModel.reqLivingPlayBack(roomId, sessionId)
            // If `data` is null, a null token is passed on to the playback room.
            PBRoomUI.enterPBRoom(
                requireActivity(),
                roomId,
                roomSignModel.data?.token,
                "-1",
                null,
                null
            )
        }
    }

    internal fun updateWeekCalendar(list: List<CommonLivingItemModel>) {
        // Every call sets up a fresh grid adapter, so the checked state from the previous data is
        // not kept.
        binding.i.grid(7).setup {
            setupWeekCalendarAdapter()
        }
        val models = viewModel.buildWeekCalendar(list)
        binding.i.models = models
        // 默认选中“今”天
        binding.i.bindingAdapter.setChecked(
            models.indexOfFirst { it.weekName == "今" }, true
        )
    }

    private fun BindingAdapter.setupWeekCalendarAdapter() {
        addType<StudyHomeWeekCalendarItemModel>(R.layout.study_item_study_home_week_calendar)
        // In single mode, checking a cell unchecks the one before it, so `onChecked` fires for
        // both positions.
        singleMode = true
        // The model flag follows each change, but only the newly checked day pushes its list into
        // `showTodayLiving`.
        onChecked { position: Int, check: Boolean, _: Boolean ->
            getModel<StudyHomeWeekCalendarItemModel>(position).checked = check
            if (check) {
                showTodayLiving(getModel<StudyHomeWeekCalendarItemModel>(position).livingList)
            }
        }
        onClick(R.id.study_sl_root) {
            // Tapping the day that is already checked returns early, so at least one day stays
            // selected.
            if (getModel<StudyHomeWeekCalendarItemModel>().checked) return@onClick
            setChecked(modelPosition, !getModel<StudyHomeWeekCalendarItemModel>().checked)
        }
    }

    private fun showTodayLiving(model: List<CommonLivingItemModel.CommonLivingChildItemModel>) {
        // For an empty day, `binding.j` is shown and the list models are not assigned; otherwise
        // `binding.j` is hidden and each child is wrapped in a `StudyLivingChildItemModel`.
        if (model.isEmpty()) {
            binding.j.show()
        } else {
            binding.j.hide()
            binding.h.models = model.map { StudyLivingChildItemModel(it) }
        }
    }

    private fun showFilterCategoryDialog() {
        scopeNetLife { showFilterCategoryDialogCoroutine() }
    }

    private fun startPendingDownloads() {
        // The application context is used for the manager instance, rather than the fragment's
        // context.
        val bjyManager = DownloadManager.getInstance(requireContext().applicationContext)
        // When external storage returns null, the folder falls back to internal `filesDir`, giving
        // e.g. `<filesDir>/bjyVideo`.
        bjyManager.setTargetFolder(
            (requireContext().getExternalFilesDir(null)
                ?: requireContext().filesDir).absolutePath + "/bjyVideo"
        )
        bjyManager.loadDownloadInfo()
        // Any task whose status is not `Finish` counts as pending; with no tasks at all, `any` is
        // false and no service starts.
        val hasPending = bjyManager.allTasks.any {
            it.taskStatus != TaskStatus.Finish
        }
        if (hasPending) {
            // If the fragment is detached, `context` is null and the service start is skipped.
            context?.let {
                val intent = Intent(it, BjyVideoDownloadService::class.java)
                // The `TYPE` extra selects the service's start-all action.
                intent.putExtras("TYPE" to "TYPE_START_ALL_DOWNLOAD")
                it.startService(intent)
            }
        }
    }
}
