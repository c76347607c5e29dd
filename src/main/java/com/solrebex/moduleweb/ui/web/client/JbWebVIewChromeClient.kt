/*
 * Connects a WebView's browser events to the hosting activity's UI. Page alerts appear as a
 * dialog, load progress drives the progress bar, and the page title sets the header text; the last
 * two only apply when the binding is a WebActivityWebBinding. A file input starts a coroutine that
 * asks for media permissions, opens the gallery and returns the first picked file to the page.
 */
package com.solrebex.moduleweb.ui.web.client

import android.Manifest
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.scopeNetLife
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.moduleweb.databinding.WebActivityWebBinding
import app.picker.PermissionHelper
import app.picker.PictureSelectorManager
import java.io.File

/**
 * 浏览器连接的设置
 *
 *
 * @property act FragmentActivity
 * @property binding ViewDataBinding?
 */
class JbWebVIewChromeClient(
    private val act: FragmentActivity,
    private val binding: ViewDataBinding?
) :
    WebChromeClient() {

    /**
     * 选择使用图片
     * @param filePathCallback ValueCallback<Array<Uri>>
     */
    private suspend fun selectPicture(filePathCallback: ValueCallback<Array<Uri>>) {
        // Suspends until the permission prompt finishes; the second permission is passed as a raw
        // string.
        val user = PermissionHelper.requestPermissions(
            act,
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            ),
            "需要相册权限向客服提问"
        )
        // The callback must be answered even on refusal; null tells the page that nothing was
        // chosen.
        if (!user) {
            filePathCallback.onReceiveValue(null)
            return
        }
        val list = PictureSelectorManager.openGalleryFromActivity(act)
        if (!list.isNullOrEmpty()) {
            // Only the first picked path is returned, converted to a file Uri.
            filePathCallback.onReceiveValue(arrayOf(Uri.fromFile(File(list.first()))))
        } else {
            filePathCallback.onReceiveValue(null)
        }
    }

    /**
     * 网页内部alert 的 alert提示
     * @param view WebView?
     * @param url String?
     * @param message String?
     * @param result JsResult?
     * @return Boolean
     */
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        MessageDialog.show("提示", message, "知道了")
        // The JS result is cancelled at once, so the page does not wait for the user to close the
        // dialog.
        result?.cancel()
        // Returning true stops WebView from showing its own alert.
        return true
    }

    /**
     * 界面进度
     * @param view WebView?
     * @param newProgress Int
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        //更新进度条
        if (binding is WebActivityWebBinding) {
            binding.progressBar.progress = newProgress
        }
    }

    /**
     * 标题提示
     * @param view WebView?
     * @param title String?
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title leaves the header as it was.
        if (title == null) {
            return
        }
        if (binding is WebActivityWebBinding) {
            binding.headerBar.setTitleText(title)
        }
    }

    /**
     * 选择文件
     * @param webView WebView?
     * @param filePathCallback ValueCallback<Array<Uri>>
     * @param fileChooserParams FileChooserParams
     * @return Boolean
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The suspending permission and gallery calls need a coroutine, so they run in a scope
        // tied to the activity.
        act.scopeNetLife {
            selectPicture(filePathCallback)
        }
        // Returning true tells WebView the callback will be answered later.
        return true
    }
}
