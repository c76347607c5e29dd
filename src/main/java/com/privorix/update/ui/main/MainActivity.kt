/*
 * Runs the app's main screen, where a bottom navigation bar switches among five tab fragments, and
 * also handles in-app updates and the lifetime of a shared video socket. A tab choice passes
 * through onBottomNavItemSelected into showTab, which stores the index in MainViewModel so it
 * survives recreation and reuses fragments the FragmentManager already holds under their tags. At
 * startup the activity checks for a newer version; accepting the dialog starts a download whose id
 * the view model keeps until a download-complete broadcast starts the install. startObserve
 * registers a receiver, a socket listener and lifecycle callbacks, and onDestroy removes each of
 * them again.
 */
package com.privorix.update.ui.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.solrebex.libbase.base.AppContextProvider
import com.configcat.ConfigCatClient
import com.configcat.LogLevel
import com.configcat.PollingModes
import com.privorix.jbsd.cc.R
import com.privorix.jbsd.cc.databinding.ActivityMainBinding
import com.drake.channel.receiveEvent
import com.drake.net.utils.withIO
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.solrebex.libbase.utils.AppConfig2
import com.solrebex.libbase.utils.FragmentUtils
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulebook.ui.home.BookHomeFragment
import com.solrebex.modulecourse.ui.home.CourseHomeFragment
import com.solrebex.modulehome.ui.home.HomeFragment
import com.solrebex.modulestudy.ui.home.StudyHomeFragment
import com.solrebex.moduleuser.ui.home.UserHomeFragment
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import app.event.Events.BottomNavigationEvent
import download.DownloadHelper
import app.picker.PermissionHelper
import spi.LivingRoomService
import com.drake.statusbar.immersive
import app.thirdparty.EventTracker
import manager.VideoWSManager
import java.io.File
import java.util.Arrays

@AndroidEntryPoint
@RouterAnno(
    hostAndPath = "app/main"
)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val viewModel by viewModels<MainViewModel>()
    /**
     * Created lazily and in the same order as tabNames, so index i holds the fragment whose tag is
     * tabNames[i]. After recreation these are new, unattached instances, which is why showTab
     * looks for an existing tag first.
     */
    private val fragments by lazy { createFragments() }
    private val tabNames by lazy { createTabNames() }
    /**
     * The fragment now visible; showTab hides or switches away from it. initView sets it again
     * after recreation.
     */
    private var currentFragment: Fragment? = null

    /**
     * Offers an update only when the server's version code is strictly greater than the installed
     * one, so an equal code shows no dialog.
     */
    private suspend fun checkUpdate() {
        val checkUpdate = viewModel.checkUpdate()
        if (checkUpdate.version.version > AppConfig2.currentVersionCode()) {
            CheckUpdateDialog(checkUpdate.version.description) {
                skipUpdateVersion(checkUpdate)
            }.show()
        }
    }

    /**
     * The dialog callback does not skip anything: it enqueues the APK download and stores the id
     * that updateApkReceiver later matches.
     */
    private fun skipUpdateVersion(checkUpdate: CheckUpdateModel) {
        val downloadId = DownloadHelper.enqueueDownload(checkUpdate.version.url)
        viewModel.updateApkDownloadId = downloadId
    }

    /**
     * Manual polling fetches values only when forceRefresh is called. The flag defaults to false
     * if it is missing, and the result goes into AppConfig for other screens to read.
     */
    private suspend fun loadWebBrowserConfig() {
        val client =
            ConfigCatClient.get("YOUR_CONFIGCAT_SDK_KEY") {
                it.pollingMode(PollingModes.manualPoll())
                it.logLevel(LogLevel.NO_LOG)
            }
        client.forceRefresh()
        val openWebInAppBrowser = client.getValue(Boolean::class.java, "openWebInAppBrowser", false)
        AppConfig.openWebInAppBrowser = openWebInAppBrowser
    }

    private fun createTabNames(): Array<String> {
        return arrayOf("home", "book", "course", "study", "user")
    }

    private fun createFragments(): Array<Fragment> {
        return arrayOf(
            HomeFragment(), BookHomeFragment(), CourseHomeFragment(),
            StudyHomeFragment(), UserHomeFragment()
        )
    }

    /**
     * The return value tells the bottom navigation whether to mark the item selected, so false
     * leaves the highlight on the previous tab. A hidden gesture also lives here: selecting Home
     * often enough inside the time window opens network diagnostics.
     */
    private fun onBottomNavItemSelected(
        counts: LongArray, duration: Int, item: MenuItem
    ): Boolean {
        val position: Int
        var isAllow = true
        when (item.itemId) {
            R.id.main_bottom_navigation_home -> {
                position = 0
                showTab(position)

                // counts works as a sliding window of the latest tap times. Each tap shifts them
                // left and appends now, so counts[0] holds the tap from counts.size taps ago. With
                // a size of 10 and 2000 ms, ten Home taps 150 ms apart starting at 50000 end at
                // 51350, and 50000 ≥ 49350 opens the screen.
                System.arraycopy(counts, 1, counts, 0, counts.size - 1)
                counts[counts.size - 1] = SystemClock.uptimeMillis()
                if (counts[0] >= (SystemClock.uptimeMillis() - duration)) {
                    openActivity<NetworkDiagnosticsActivity>()
                    // Clearing the window makes the next trigger need a full new burst of taps,
                    // since zeros are far older than any current uptime.
                    Arrays.fill(counts, 0L)
                }
            }

            R.id.main_bottom_navigation_book -> {
                position = 1
                showTab(position)
            }

            R.id.main_bottom_navigation_course -> {
                position = 2
                showTab(position)
            }

            R.id.main_bottom_navigation_study -> {
                position = 3
                // Study and Mine need a login token. Without one the tab is not shown or selected,
                // and the login screen opens in its place.
                if (UserConfig.hasToken()) {
                    showTab(position)
                } else {
                    isAllow = false
                    openActivity<PwdLoginActivity>()
                }
            }

            R.id.main_bottom_navigation_mine -> {
                position = 4
                if (UserConfig.hasToken()) {
                    showTab(position)
                } else {
                    isAllow = false
                    openActivity<PwdLoginActivity>()
                }
            }

            else -> {
                isAllow = false
                position = -1

            }
        }
        // Every selection is tracked, blocked ones included; an unknown item id is recorded with
        // index -1.
        EventTracker.instance.trackEvent(
            "bottom-tab-click",
            UserConfig.userId,
            "index" to position,
        )
        return isAllow
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.itemIconTintList = null
        // Created once and captured by the listener below, so the tap history persists across
        // selections for the life of this activity instance.
        val counts = LongArray(10) // 手动控制-存储时间戳的队列
        binding.bottomNavigation.setOnItemSelectedListener {
            return@setOnItemSelectedListener onBottomNavItemSelected(counts, 2000, it)
        }
        // Selecting Home by code only on first creation, while the index is still -1, runs the
        // listener and shows the first tab. After recreation the restored fragments stay as they
        // are.
        if (viewModel.curFragmentIndex == -1) {
            binding.bottomNavigation.selectedItemId = R.id.main_bottom_navigation_home
        }
    }

    private fun installApk(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Installing from another app's content or FileProvider uri needs the read grant; NEW_TASK
        // lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION) // 增加安装授权的权限
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )
        startActivity(intent)
    }

    private fun reqNotificationPermission() {
        val hasPermissions = PermissionHelper.hasPermissions(
            applicationContext,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        )
        if (!hasPermissions) {
            scope {
                PermissionHelper.requestPermissions(
                    this@MainActivity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    "需要推送权限为您推送通知消息"
                )
            }
        }
    }

    /**
     * Does nothing if the index matches the stored one, so repeated selections add no fragments. A
     * tag found in the FragmentManager is switched to. Otherwise the fragment is added under its
     * tag and the previous one hidden afterwards, so the container never shows two tabs at once.
     */
    private fun showTab(index: Int) {
        if (viewModel.curFragmentIndex == index) {
            return
        }
        viewModel.curFragmentIndex = index
        val tag = tabNames[index]
        val findFragment = FragmentUtils.findFragment(supportFragmentManager, tag)
        if (findFragment != null) {
            FragmentUtils.switchFragment(findFragment, currentFragment)
            currentFragment = findFragment
        } else {
            val fragment = fragments[index]
            FragmentUtils.addFragment(
                supportFragmentManager, fragment,
                R.id.fragment_container, tag,
                false,
                false
            )
            currentFragment?.let { FragmentUtils.hideFragment(it) }
            currentFragment = fragment
        }
    }

    /**
     * Inside the coroutine the steps run in order: optional live SDK init, which is skipped when
     * no service implementation is found, then the update check, then the config load. An
     * exception in an earlier step ends the block before later ones run.
     */
    override fun initData() {
        reqNotificationPermission()
        scopeNetLife {
            LivingRoomService::class.service()?.initBjySDK(application)
            checkUpdate()
            // The ConfigCat refresh and read are blocking calls, so they run on the IO dispatcher
            // rather than the main thread.
            withIO {
                // 网络请求数据
                loadWebBrowserConfig()
            }
        }
    }

    override fun initView() {
        immersive(darkMode = true)
        if (AppConfig.isFirstLaunch) {
            AppConfig.isFirstLaunch = false
        }
        // Restores currentFragment from the tag of the index the view model kept, so the first
        // showTab after recreation hides the right fragment.
        if (viewModel.curFragmentIndex != null && viewModel.curFragmentIndex != -1) {
            currentFragment = FragmentUtils.findFragment(supportFragmentManager, tabNames[viewModel.curFragmentIndex!!])
        }
        setupBottomNavigation()
    }

    /**
     * Responds only to the completion of the download id stored in the view model; other downloads
     * and missing ids (null or -1) are ignored.
     */
    private val updateApkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // 判断是否是下载完成的广播
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action && viewModel.updateApkDownloadId != null && viewModel.updateApkDownloadId != -1L) {
                val receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (viewModel.updateApkDownloadId == receivedId) {
                    val apkUri = DownloadHelper.getUri(viewModel.updateApkDownloadId!!)
                    // 对下载的apk文件进行处理
                    if (apkUri != null) {
                        // Reads the file path from the download's _data column. If a path comes
                        // back, the APK is copied into externalCacheDir/update under a
                        // millisecond-stamped name, shared through the app's FileProvider, and the
                        // download entry is removed. If not, the download uri is handed straight
                        // to the installer.
                        val path = contentResolver.query(apkUri, null, null, null, null)?.use { c ->
                            c.moveToFirst()
                            c.getString(c.getColumnIndex("_data"))
                        }
                        if (!path.isNullOrEmpty()) {
                            val originalFile = File(path)
                            val destinationFile = File(
                                AppContextProvider.getContext().externalCacheDir,
                                "update/" + System.currentTimeMillis() + ".apk"
                            )
                            // copyTo creates the update folder if needed, and with overwrite false
                            // it throws if a file of that name already exists.
                            originalFile.copyTo(destinationFile, overwrite = false)
                            val fileUri = FileProvider.getUriForFile(
                                applicationContext,
                                "com.privorix.jbsd.cc.fileprovider",
                                destinationFile
                            )
                            installApk(fileUri)
                            DownloadHelper.removeDownload(viewModel.updateApkDownloadId!!)
                        } else {
                            installApk(apkUri)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matched by exact class name, so subclasses of these activities do not count.
     */
    private val liveActivityClasses = listOf(
        "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity",
        "com.baijiayun.live.ui.LiveRoomSingleActivity",
        "com.baijiayun.live.ui.LiveRoomTripleActivity",
        "com.baijiayun.liveuiee.LiveEERoomActivity",
        "com.baijiayun.videoplayer.ui.activity.PBRoomActivity",
        "com.baijiayun.videoplayer.ui.activity.VideoPlayActivity",
    )
    /**
     * Each creation of a listed activity calls retain and each destruction calls release, keeping
     * the socket manager's count balanced across playback and live-room screens.
     */
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (liveActivityClasses.contains(activity::class.java.name)) {
                VideoWSManager.retain()
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (liveActivityClasses.contains(activity::class.java.name)) {
                VideoWSManager.release()
            }
        }
    }
    private val videoWSMessageListener = object : VideoWSManager.MessageListener {
        override fun onMessage2(message: String) {
            scope {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was registered on applicationContext in startObserve, so it has to be
        // unregistered on that same context.
        applicationContext.unregisterReceiver(updateApkReceiver)
        VideoWSManager.removeListener(videoWSMessageListener)
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun startObserve() {
        super.startObserve()
        // 接受事件
        receiveEvent<BottomNavigationEvent> { event ->
            binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu[event.position].itemId
        }
        val filter = IntentFilter()
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        ContextCompat.registerReceiver(
            applicationContext, updateApkReceiver, filter,
            ContextCompat.RECEIVER_EXPORTED
        )
        VideoWSManager.addListener(videoWSMessageListener)
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
