/*
 * Extension helpers for the live-room UI. They show centred toasts that are guarded against
 * finished activities and close every speaker except the presenter. They also tie Rx subscriptions
 * to a lifecycle and fetch the activity-scoped router view model. The remaining helpers open a
 * file picker after a storage permission check and turn product-link clicks in a TextView into
 * upload events. JvmName fixes the class name Java callers use to reach these as static methods.
 */
@file:JvmName("ExtensionKt")

package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPProductLinkClickEventModel
import com.baijiayun.livecore.viewmodels.SpeakQueueVM
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

fun Activity.showToastMessage(message: String) {
    // An empty message returns early, so no blank toast appears.
    if (TextUtils.isEmpty(message)) return
    this.apply {
        runOnUiThread {
            // The state is checked again inside the posted block because the activity may finish
            // between posting and running. The toast uses the application context rather than the
            // activity.
            if (!this.isFinishing && !this.isDestroyed) {
                ToastCompat.showToastCenter(applicationContext, message, Toast.LENGTH_SHORT)
            }
        }
    }
}

fun Activity.showToastMessage(resId: Int) = showToastMessage(resources.getString(resId))

fun SpeakQueueVM.closeAllSpeakers() {
    if (this.activeUserList != null && this.activeUserList.isNotEmpty()) {
        for (speakerlist in this.activeUserList) {
            // The presenter is skipped, so each other active speaker gets its own close request by
            // user id.
            if (this.isPresenterUser(speakerlist.user)) {
                continue
            }
            this.closeOtherSpeak(speakerlist.user.userId)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.disposeUntilDestroy(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> {
    // The subscription is disposed when the owner reaches ON_DESTROY. Callers must subscribe on
    // the returned proxy, not the original Observable, for this to apply.
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
}

fun BaseDialogFragment.getRouterViewModel(): RouterViewModel? {
    // This is null when the fragment has no activity. Otherwise the model is scoped to the host
    // activity, so every fragment of that activity shares one instance.
    return this.activity?.let { ViewModelProvider(it)[RouterViewModel::class.java] }
}

fun Fragment.openSystemFileManager(requestCode: Int, withFragment: Boolean = false) {
    AppPermissions.newPermissions(this.activity)
            .request(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            })
            .subscribe { aBoolean ->
                if (aBoolean) {
                    val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
                    fileIntent.type = "*/*"
                    fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    try {
                        // With withFragment true, the result goes to this fragment's
                        // onActivityResult; otherwise the host activity receives it.
                        if (withFragment) {
                            startActivityForResult(fileIntent, requestCode)
                        } else {
                            activity?.startActivityForResult(fileIntent, requestCode)
                        }
                    } catch (exception: ActivityNotFoundException) {
                        activity?.showToastMessage("亲，木有文件管理器啊-_-!!")
                    }
                } else {
                    showSystemSettingDialog(activity, 12345)
                }
            }
}

fun LiveRoom.reportProductLinkEvent(textView: TextView) {
    // When reporting is disabled, the TextView's text is left exactly as it was.
    if (this.partnerConfig.enableProductLinkClickDataReport) {
        val spannable = SpannableString(textView.text)
        HyperLinkHelper.setClickListener(spannable) { view, url ->
            val room = this@reportProductLinkEvent
            LPProductLinkClickEventModel().apply {
                this.productLink = url
                this.roomId = room.roomInfo.roomId.toString()
                this.groupId = room.currentUser.group
                this.userName = room.currentUser.name
                this.userNumber = room.currentUser.number
            }.run {
                room.liveShowVM.uploadProductLinkClickEvent(this)
            }
        }
        // The spannable has to be set back on the view, or the attached link listeners never take
        // effect.
        textView.text = spannable
    }
}

/** Takes the switchable's view out of the layout it stands in. */
fun com.baijiayun.liveuibase.speaklist.Switchable.removeSwitchableFromParent() = removeSwitchableFromParent(this)
