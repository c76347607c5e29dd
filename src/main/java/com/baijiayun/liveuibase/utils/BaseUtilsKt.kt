/*
 * Top-level helpers for the live-room UI. Role and rights checks read the current user's type and
 * room settings from a LiveRoom to decide drawing, class start, roll call and the bonus-points
 * tab. The two getResolutionList overloads cut the same six-entry ladder at the same indexes, one
 * returning labels and one returning types, so their orderings must stay aligned with each other
 * and with getDefinitionString. Other helpers handle Android work: opening a file through a
 * FileProvider, saving a chat bitmap, requesting Bluetooth permission and setting up the SVGA and
 * HTTP caches.
 */
@file:JvmName("BaseUtilsKt")

package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Environment
import android.view.ViewGroup

import androidx.core.content.FileProvider

import io.reactivex.Observable

import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.kt.isBluetoothEnable
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.FileUtils
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPMediaIdUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.toolbox.responder.model.ResponderRecordModel
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Top-level mutable state, so every caller reads and writes the same roll-call status; it starts
 * as None.
 */
var rollCallStatus = RollCallStatus.None

/**
 * Shared top-level list of responder records; callers mutate this one instance rather than
 * receiving copies.
 */
var responderRecord = mutableListOf<ResponderRecordModel>()

fun isAdmin(liveRoom: LiveRoom) =
    liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
            || liveRoom.currentUser.type == LPConstants.LPUserType.Assistant

fun hasParentView(switchable: Switchable): Boolean {
    return switchable.view?.parent != null
}

/**
 * A null switchable gives false, because the safe call yields null, which equals neither type.
 */
fun isMainVideoItem(switchable: Switchable?) =
    switchable?.switchableType == SwitchableType.PPT || switchable?.switchableType == SwitchableType.MainItem

/**
 * Does nothing when the file is null or does not exist; otherwise opens it in a chooser of apps
 * that accept its MIME type.
 */
fun openFileInSystem(context: Context, file: File?) {
    file?.let {
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Grants the chosen app read access to the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The authority is the process name plus ".homeworkProvider", so it must match a
        // FileProvider declared under that name.
        val uriForFile = FileProvider.getUriForFile(
            context,
            context.applicationInfo.processName + ".homeworkProvider",
            it
        )
        intent.setDataAndType(uriForFile, FileUtils.getMimeType(file.name))
        // 判断手机是否有Activity能打开此文件
        try {
            context.startActivity(Intent.createChooser(intent, "选择浏览工具"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

/**
 * Emits the permission result only when shouldRequestBluetoothConnectPermission says so; otherwise
 * it emits true at once without asking.
 */
fun getBluetoothObservable(activity: Activity?, type: Int): Observable<Boolean> {
    return if (shouldRequestBluetoothConnectPermission(activity, type)) {
        val permission = Manifest.permission.BLUETOOTH_CONNECT
        AppPermissions.newPermissions(activity)
            .request(activity.createPermissionTipsView(permission), permission)
    } else {
        Observable.just(true)
    }
}

/**
 * True only when type is 5, the device runs Android 12 (API 31) or newer, and Bluetooth is
 * enabled; any other type gives false.
 */
fun shouldRequestBluetoothConnectPermission(context: Context?, type: Int): Boolean {
    return (
            type == 5
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && context.isBluetoothEnable
            )
}

/**
 * Skips a null or finishing activity, since showing a dialog there could fail. Text comes from
 * mapType2String, so any code other than 12345 shows empty content.
 */
fun showSystemSettingDialog(activity: Activity?, code: Int) {
    activity?.let {
        if (activity.isFinishing) return@let

        ThemeMaterialDialogBuilder(activity)
            .title(activity.getString(R.string.live_sweet_hint))
            .content(mapType2String(activity, code))
            .positiveText(activity.getString(R.string.live_quiz_dialog_confirm))
            .onPositive { dialog, _ -> dialog.dismiss() }
            .canceledOnTouchOutside(true)
            .build().show()
    }
}

/**
 * Writes the bitmap as a quality-100 JPEG into Pictures/bjhl_lp_image and returns the file, or
 * null if writing throws IOException.
 */
fun saveChatImageFile(photoView: BitmapDrawable, fileName: String?): File? {
    val directory = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "bjhl_lp_image"
    )
    if (!directory.exists()) {
        // mkdir creates only this last folder, which works because the public Pictures directory
        // is the parent.
        directory.mkdir()
    }
    val file = File(directory, fileName)
    try {
        val fos = FileOutputStream(file)
        photoView.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    return file
}

/**
 * Returns the labels a user may pick, cut at the recorder's maximum definition. Example: max _720
 * keeps the first five labels (low through 720). If the room is not NewSmallGroup and support720p
 * is false, the 720 label is then removed, leaving four.
 */
fun getResolutionList(context: Context, liveRoom: LiveRoom): List<String> {
    val mutableList = mutableListOf(
        context.getString(R.string.bjy_base_setting_definition_low),
        context.getString(R.string.bjy_base_setting_definition_360),
        context.getString(R.string.bjy_base_setting_definition_high),
        context.getString(R.string.bjy_base_setting_definition_super_high),
        context.getString(R.string.bjy_base_setting_definition_720),
        context.getString(R.string.bjy_base_setting_definition_1080)
    )
    // The cut points depend on the order of mutableList: 2 ends at 360, 3 at high, 4 at super
    // high, 5 at 720. Any other maximum offers only the low label.
    var videoRatios = when (liveRoom.recorder.maxVideoDefinition) {
        LPConstants.LPResolutionType._360 -> {
            mutableList.subList(0, 2)
        }

        LPConstants.LPResolutionType._720 -> {
            mutableList.subList(0, 5)
        }

        LPConstants.LPResolutionType.HIGH -> {
            mutableList.subList(0, 3)
        }

        LPConstants.LPResolutionType._1080 -> {
            mutableList
        }

        LPConstants.LPResolutionType._540 -> {
            mutableList.subList(0, 4)
        }

        else -> {
            listOf(context.getString(R.string.bjy_base_setting_definition_low))
        }
    }
    // The 720 entry survives only in NewSmallGroup rooms or when the partner config enables 720p.
    // Filtering compares label text, so it relies on that string being unique.
    return if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup
        || liveRoom.partnerConfig.support720p
    ) {
        videoRatios
    } else {
        videoRatios.filter {
            it != context.getString(R.string.bjy_base_setting_definition_720)
        }
    }
}

fun isUserAdmin(user: IUserModel) =
    user.type == LPConstants.LPUserType.Teacher || user.type == LPConstants.LPUserType.Assistant

fun isTeacher(user: IUserModel) = user.type == LPConstants.LPUserType.Teacher


/**
 * Returns true on the first media ID whose source type is neither MainCamera nor ExtCamera. An
 * empty map gives false.
 */
fun hasMediaOrScreenShareInMixStream(liveRoom: LiveRoom): Boolean {
    for (mediaId in liveRoom.player.chmUserMediaModel.keys) {
        if (LPMediaIdUtils.getMediaSourceType(mediaId) != LPConstants.MediaSourceType.MainCamera && LPMediaIdUtils.getMediaSourceType(
                mediaId
            ) != LPConstants.MediaSourceType.ExtCamera
        ) {
            return true
        }
    }
    return false
}

fun removeSwitchableFromParent(switchable: Switchable) {
    switchable.view?.apply {
        // The cast assumes every parent is a ViewGroup. A view with no parent is left as is.
        parent?.let { (it as ViewGroup).removeView(this) }
    }
}

fun initSVGAConfig(context: Context) {
    val cacheDir = File(context.applicationContext.cacheDir, "http")
    // 128 * 1024 * 1024L = 134,217,728 bytes; the L suffix makes the product a Long before the
    // multiplication can overflow an Int.
    HttpResponseCache.install(cacheDir, 128 * 1024 * 1024L)
    SVGAParser.shareParser().init(context)
    // Uses file-based caching for SVGA resources, set after the shared parser is initialised with
    // the context.
    SVGACache.onCreate(context, SVGACache.Type.FILE);
    SVGAParser.shareParser()
}

/**
 * Video-template rooms never allow drawing. Teachers may draw unless they are group staff in the
 * parent room. Assistants also need painter rights, and a null adminAuth counts as granted. Others
 * follow the branch below.
 */
fun isEnableDrawing(routerViewModel: RouterViewModel): Boolean {
    if (routerViewModel.liveRoom.templateType == LPConstants.TemplateType.VIDEO) {
        return false
    }
    val liveRoom = routerViewModel.liveRoom
    when (liveRoom.currentUser.type) {
        LPConstants.LPUserType.Teacher -> {
            return !isGroupAuthInParentRoom(liveRoom)
        }

        LPConstants.LPUserType.Assistant -> {
            // 是否具有画笔权限
            return !isGroupAuthInParentRoom(liveRoom) && (liveRoom.adminAuth?.painter ?: true)
        }

        else -> {
            // A true broadcast status blocks drawing before any drawing-auth check is reached.
            if (routerViewModel.broadcastStatus.value == true) {
                return false
            }
            // 未获得画笔权限
            if (routerViewModel.isGetDrawingAuth()) {
                return true
            } else {
                // Only when this config value is 1 does a speakApplyStatus of 2 grant drawing
                // without explicit auth. A null status falls through to false.
                if (liveRoom.partnerConfig.liveDisableGrantStudentBrush == 1) {
                    val value = routerViewModel.speakApplyStatus.value
                    // 上台的情况下，有画笔权限
                    if (value != null && value == 2) {
                        return true
                    }
                }
                return false
            }
        }
    }
}

fun isGroupAuthInParentRoom(liveRoom: LiveRoom): Boolean {
    return liveRoom.isGroupTeacherOrAssistant()
}

/**
 * A null room gives false. NewSmallGroup rooms show the tab unless the room is a study room. Other
 * rooms need newGroupLive 1 or 2, where teachers or assistants see it and group staff do not.
 * Everyone else sees it only in the parent room when publishing by their own group's users is not
 * enabled.
 */
fun showBonusPointsTab(room: LiveRoom?): Boolean {
    if (room == null) return false
    return if (room.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup) {
        !room.studyRoomVM.isStudyRoom()
    } else {
        if (room.roomInfo.newGroupLive == 1 || room.roomInfo.newGroupLive == 2) {
            when {
                room.isTeacherOrAssistant() -> true
                room.isGroupTeacherOrAssistant() -> false
                else -> room.isParentRoom() && !room.onlineUserVM.enableMyGroupUsersPublish()
            }
        } else false
    }
}

/**
 * _540 maps to the super_high label, matching index 3 in getResolutionList. LOW and every unlisted
 * type fall back to the low label.
 */
fun getDefinitionString(context: Context, definition: LPConstants.LPResolutionType): String {
    return when (definition) {
        LPConstants.LPResolutionType._360 -> context.getString(R.string.bjy_base_setting_definition_360)
        LPConstants.LPResolutionType.HIGH -> context.getString(R.string.bjy_base_setting_definition_high)
        LPConstants.LPResolutionType._540 -> context.getString(R.string.bjy_base_setting_definition_super_high)
        LPConstants.LPResolutionType._720 -> context.getString(R.string.bjy_base_setting_definition_720)
        LPConstants.LPResolutionType._1080 -> context.getString(R.string.bjy_base_setting_definition_1080)
        else -> context.getString(R.string.bjy_base_setting_definition_low)
    }
}

/**
 * Same cut and 720 filter as the label overload, but returns resolution types. Example: max HIGH
 * gives LOW, _360, HIGH.
 */
fun getResolutionList(liveRoom: LiveRoom): List<LPConstants.LPResolutionType> {
    val definitionList = listOf(
        LPConstants.LPResolutionType.LOW,
        LPConstants.LPResolutionType._360,
        LPConstants.LPResolutionType.HIGH,
        LPConstants.LPResolutionType._540,
        LPConstants.LPResolutionType._720,
        LPConstants.LPResolutionType._1080
    )
    var videoRatios = when (liveRoom.recorder.maxVideoDefinition) {
        LPConstants.LPResolutionType._360 -> {
            definitionList.subList(0, 2)
        }

        LPConstants.LPResolutionType._720 -> {
            definitionList.subList(0, 5)
        }

        LPConstants.LPResolutionType.HIGH -> {
            definitionList.subList(0, 3)
        }

        LPConstants.LPResolutionType._1080 -> {
            definitionList
        }

        LPConstants.LPResolutionType._540 -> {
            definitionList.subList(0, 4)
        }

        else -> {
            listOf(LPConstants.LPResolutionType.LOW)
        }
    }
    return if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup
        || liveRoom.partnerConfig.support720p
    ) {
        videoRatios
    } else {
        videoRatios.filter {
            it != LPConstants.LPResolutionType._720
        }
    }
}

/**
 * Teachers can always start class. Assistants need classStartEnd rights and group 0, in a room
 * that is neither mock nor push live; a null adminAuth gives false. All other users get false.
 */
fun enableStartClass(liveRoom: LiveRoom): Boolean =
    when (liveRoom.currentUser.type) {
        LPConstants.LPUserType.Teacher -> {
            true
        }

        LPConstants.LPUserType.Assistant -> {
            liveRoom.adminAuth?.let {
                it.classStartEnd && liveRoom.currentUser.group == 0
                        && !liveRoom.roomInfo.isMockLive
                        && !liveRoom.roomInfo.isPushLive
            } ?: false
        }

        else -> {
            false
        }
    }

/**
 * Branches are checked in order. In NewSmallGroup rooms only teachers or assistants qualify. In
 * new-group rooms with assistant roll call enabled, only group staff qualify. Otherwise room-level
 * teachers or assistants qualify.
 */
fun enableRollCall(room: LiveRoom?) =
    when {
        room == null -> false
        room.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup -> isAdmin(room)
        room.roomInfo.newGroupLive == 1 && room.toolBoxVM.enableAssistantRollCall() -> room.isGroupTeacherOrAssistant()
        else -> room.isTeacherOrAssistant()
    }

/**
 * 课前设备检测功能开启
 */
fun enableVideoPreviewBeforeClass(routerViewModel: RouterViewModel) =
    !routerViewModel.isLiveEE()
            && !routerViewModel.liveRoom.isClassStarted
            && routerViewModel.liveRoom.partnerConfig.enableVideoPreviewBeforeClass
            && routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher

/**
 * Maps only code 12345 to the no-write-permission text. Every other code gives an empty string.
 */
private fun mapType2String(context: Context, code: Int): String {
    return when (code) {
        12345 -> context.getString(R.string.live_no_write_permission)
        else -> ""
    }
}
