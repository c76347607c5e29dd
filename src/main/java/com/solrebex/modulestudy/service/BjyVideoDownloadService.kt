/*
 * A foreground service queues video and playback downloads through a shared DownloadManager and
 * shows their combined progress in one notification. onStartCommand reads the EXTRA_TYPE action
 * and sends the request to add a video task, add a playback task, or restart every unfinished
 * task. onCreate posts the foreground notification and starts a loop that sums the byte counts of
 * Downloading tasks every 500 ms. The loop and the add paths read the manager's task list and call
 * stopSelf on the conditions each one checks.
 */
package com.solrebex.modulestudy.service

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.constant.TaskStatus
import com.drake.net.utils.withIO
import com.drake.net.utils.scopeLife
import com.drake.tooltip.toast
import com.solrebex.modulestudy.R
import kotlinx.coroutines.delay

class BjyVideoDownloadService : LifecycleService() {
    private val notificationManager by lazy {
        ContextCompat.getSystemService(this, NotificationManager::class.java)
    }

    /**
     * The same id is used by startForeground, every notify and cancel, so each progress update
     * replaces the foreground notification instead of adding another one.
     */
    private val notificationId = 6842
    private val channelId = "bj_download_channel_id"
    /**
     * This is built on first use, which is either the progress loop or the first command. The
     * order of the definitions list sets which quality is preferred, and loadDownloadInfo restores
     * tasks saved earlier so allTasks includes them.
     */
    private val downloadManager by lazy {
        // 1.初始化DownloadManager对象，传入getApplicationContext()返回值
        DownloadManager.getInstance(applicationContext).apply {
            // 2.设置视频清晰度，按需设置
            preferredDefinitionList = mutableListOf(
                VideoDefinition._1080P,
                VideoDefinition._720P,
                VideoDefinition.SHD,
                VideoDefinition.HD,
                VideoDefinition.SD,
                VideoDefinition.Audio
            )
            // 3.设置视频文件保存的文件夹路径，按实际需求的填入，但必须是可以读写的路径权限
            val dir = this@BjyVideoDownloadService.getExternalFilesDir(null)
                ?: this@BjyVideoDownloadService.filesDir
            // Files go to a bjyVideo folder under external app storage, or under internal filesDir
            // when external storage returns null.
            setTargetFolder(dir.absolutePath + "/" + "bjyVideo")
            // 4.读取已保存的下载任务数据
            loadDownloadInfo()
        }
    }

    /**
     * This is set once the loop first sees a nonzero total and is never reset. It keeps the
     * service from stopping before any download has begun.
     */
    private var isDownloadActive = false

    companion object {

        /**
         * 当前类型
         */
        const val EXTRA_TYPE = "TYPE"

        /**
         * 全部开始
         */
        const val ACTION_START_ALL_DOWNLOAD = "TYPE_START_ALL_DOWNLOAD"

        const val EXTRA_FILE_NAME = "FILE_NAME"

        const val EXTRA_VIDEO_ID = "VIDEO_ID"

        const val EXTRA_VIDEO_TOKEN = "VIDEO_TOKEN"

        const val EXTRA_INFO = "EXTRA_INFO"

        const val EXTRA_ROOM_TOKEN = "ROOM_TOKEN"

        const val EXTRA_ROOM_ID = "ROOM_ID"

        /**
         * 下载
         */
        const val ACTION_ADD_DOWNLOAD = "ADD_DOWNLOAD"

        /**
         * 回放下载
         */
        const val ACTION_ADD_DOWNLOAD_PLAYBACK = "ADD_DOWNLOAD_PLAYBACK"
    }

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(channelId, "课程下载", NotificationManager.IMPORTANCE_LOW)
        notificationManager?.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.mipmap.study_icon_catalog_up)
            .setContentTitle("课程下载")
            .setContentText("0%")
            .setProgress(100, 0, false)
            .build()
        // The notification is made foreground before polling starts, so the service is in the
        // foreground before the first update.
        startForeground(notificationId, notification)
        startProgressUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy to remove the progress notification once the service
        // ends.
        cancelNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra(EXTRA_TYPE)?.apply {
            // 根据类型分发
            when(this){
                ACTION_ADD_DOWNLOAD -> {
                    // The file name and video id extras are passed as classId and roomId.
                    addDownloadTask(intent.getStringExtra(EXTRA_FILE_NAME),
                        intent.getStringExtra(EXTRA_VIDEO_ID),
                        intent.getStringExtra(EXTRA_VIDEO_TOKEN),
                        intent.getStringExtra(EXTRA_INFO))
                }

                ACTION_START_ALL_DOWNLOAD -> {
                    startAllUnfinishedTasks()
                }

                ACTION_ADD_DOWNLOAD_PLAYBACK -> {
                    addPlaybackTask(intent.getStringExtra(EXTRA_ROOM_ID),
                        intent.getStringExtra(EXTRA_ROOM_TOKEN),
                        intent.getStringExtra(EXTRA_INFO))
                }

                else -> {
                    // nothing
                }
            }

        }



        return super.onStartCommand(intent, flags, startId)
    }

    private fun startAllUnfinishedTasks() {
        // Paused, failed and waiting tasks all pass this filter; only Finish is excluded.
        val unfinishedTasks = downloadManager.allTasks.filter {
            it.taskStatus != TaskStatus.Finish
        }
        // When nothing is left to resume, the service stops at once instead of waiting for the
        // loop.
        if (unfinishedTasks.isEmpty()) {
            stopSelf()
            return
        }
        unfinishedTasks.forEach { downloadTask ->
            downloadTask.start()
        }
    }

    private fun startProgressUpdates() {

        // The loop never exits by itself. It runs in scopeLife, which is tied to this service's
        // lifecycle, and it ends when that scope is cancelled.
        scopeLife {
            withIO {
                var totalLength = 0L
                var downloadedLength = 0L

                downloadManager.allTasks.filter {
                    it.taskStatus == TaskStatus.Downloading
                }.forEach { downloadTask ->
                    totalLength += downloadTask.totalLength
                    downloadedLength += downloadTask.downloadedLength
                }

                // The first notify waits 500 ms after the initial sum.
                delay(500)
                while (true) {
                    // The notification is updated only while some Downloading task reports a
                    // length.
                    if (totalLength != 0L) {
                        // For example, 30 MB downloaded of 120 MB gives 0.25 × 100 = 25, shown as
                        // "25%". toInt truncates, so 99.9 shows as 99.
                        val currentProgress = (downloadedLength.toFloat() / totalLength * 100).toInt()
                        val notification = NotificationCompat.Builder(applicationContext, channelId)
                            .setSmallIcon(R.mipmap.study_icon_catalog_up)
                            .setContentTitle("课程下载")
                            .setContentText("$currentProgress%")
                            .setProgress(100, currentProgress, false)
                            .build()
                        notificationManager?.notify(notificationId, notification)
                    }

                    if (!isDownloadActive && totalLength != 0L) {
                        isDownloadActive = true
                    }

                    // Once active, any tick with no Downloading bytes stops the service. This
                    // includes the case where all tasks are paused or finished.
                    if (isDownloadActive && totalLength == 0L) {
                        stopSelf()
                    }

                    // The sums are reset each tick so they show only the current snapshot, not a
                    // running total.
                    totalLength = 0L
                    downloadedLength = 0L

                    downloadManager.allTasks.filter {
                        it.taskStatus == TaskStatus.Downloading
                    }.forEach { downloadTask ->
                        totalLength += downloadTask.totalLength
                        downloadedLength += downloadTask.downloadedLength
                    }
                    delay(500)
                }
            }
        }

    }

    private fun cancelNotification() {
        notificationManager?.cancel(notificationId)
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun addPlaybackTask(roomId: String?, lessonToken: String?, info: String?){
        // Any missing extra makes the request do nothing, and the service stays running. roomId
        // must be numeric, because toLong throws otherwise.
        if (roomId == null || lessonToken == null || info == null) return

        // 已存在
        if (downloadManager.getTaskByRoom(roomId.toLong(), 0) != null) {
            toast("已在下载列表")
            // For a duplicate room, the code checks whether any task is still Downloading. If none
            // is, the service stops, because no other path may reach stopSelf.
            if (downloadManager.allTasks.count {
                    if (it.taskStatus == TaskStatus.Downloading){
                        true
                    }else{
                        false
                    }
                } == 0) {
                stopSelf()
                return
            }
            return
        }
        val task = downloadManager.newPlaybackDownloadTask(
            "playback",
            roomId.toLong(),
            0,
            lessonToken,
            info
        )
        // Success and failure callbacks run on the scheduler returned by AndroidSchedulers.mainThread(). On failure the
        // service stops only if no other task is still downloading.
        task.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ downloadTask ->
            // 2.添加成功后调用start开始下载
            downloadTask.start()
            toast("已添加到下载列表")
        }, {
            toast("添加失败")
            it.printStackTrace()
            if (downloadManager.allTasks.count {
                    if (it.taskStatus == TaskStatus.Downloading){
                        true
                    }else{
                        false
                    }
                } == 0) {
                stopSelf()
            }
        })
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun addDownloadTask(classId: String?, roomId: String?, lessonToken: String?, info: String?) {
        // A missing extra is ignored in the same way as in addPlaybackTask, and roomId must be
        // numeric.
        if (classId == null || roomId == null || lessonToken == null || info == null) return

        // 已存在
        if (downloadManager.getTaskByVideoId(roomId.toLong()) != null) {
            // Duplicates are matched by video id alone, while playback tasks are matched by room
            // id with session 0.
            toast("已在下载列表")
            if (downloadManager.allTasks.count {
                    if (it.taskStatus == TaskStatus.Downloading){
                        true
                    }else{
                        false
                    }
                } == 0) {
                stopSelf()
                return
            }
            return
        }

        // 3.获取DownloadTask，用于管理下载任务
        val task = downloadManager.newVideoDownloadTask(
            classId,
            roomId.toLong(),
            lessonToken,
            info
        )
        // As in the playback path, both callbacks run on the main thread. start is called only
        // after the task has been created.
        task.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ downloadTask ->
            // 2.添加成功后调用start开始下载
            downloadTask.start()
            toast("已添加到下载列表")
        }, {
            toast("添加失败")
            it.printStackTrace()
            // A failed add stops the service only when no other task is Downloading, so downloads
            // already running continue.
            if (downloadManager.allTasks.count {
                    if (it.taskStatus == TaskStatus.Downloading){
                        true
                    }else{
                        false
                    }
                } == 0) {
                stopSelf()
            }
        })
    }

}
