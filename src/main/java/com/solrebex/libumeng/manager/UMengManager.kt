/*
 * Wraps the Umeng common, share and push SDKs behind one object. preInit sets logging by debug
 * mode and pre-initializes the SDK. init configures the app key, the WeChat and QQ platforms,
 * their shared file provider and the share settings, then starts push through PushHelper. The
 * login helpers turn the share API's callback-based getPlatformInfo into suspend functions. Their
 * result is a map on success or an Int code on error or cancel. shareWebPage sends a web card to
 * one of two WeChat targets.
 */
package com.solrebex.libumeng.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.logcat.LogCat
import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libbase.utils.AppConfig2
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object UMengManager {

    const val CHANNEL = "default"// 应用市场
    /**
     * Lazily built from AppContextProvider's context rather than from any Activity, and shared by
     * every method below.
     */
    val shareApi: UMShareAPI by lazy {
        UMShareAPI.get(AppContextProvider.getContext())
    }

    fun init(context: Context) {
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        Tencent.setIsPermissionGranted(true)
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "null")
        // WeChat and QQ use the same authority, formed from the package name; for example,
        // com.example.app gives com.example.app.fileprovider.
        val fileProvider = "${AppContextProvider.getContext().packageName}.fileprovider"
        PlatformConfig.setWXFileProvider(fileProvider)
        PlatformConfig.setQQFileProvider(fileProvider)
        // With this set, getPlatformInfo goes through authorization when it fetches user info.
        shareApi.setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
        // 推送sdk初始化
        PushHelper.init(context)
    }

    fun isQqInstalled(act: Activity): Boolean {
        return shareApi.isInstall(act, SHARE_MEDIA.QQ)
    }

    fun isWeixinInstalled(act: Activity): Boolean {
        return shareApi.isInstall(act, SHARE_MEDIA.WEIXIN)
    }

    /**
     * Should be called from the host activity's onActivityResult so the share API receives the
     * auth and share results.
     */
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        shareApi.onActivityResult(requestCode, resultCode, data)
    }

    fun preInit(context: Context) {
        UMConfigure.setLogEnabled(AppConfig2.isDebug())
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", CHANNEL)
    }


    fun onAppStart() {
        PushHelper.onAppStart2()
    }

    /**
     * Suspends until QqAuthListener resumes it. Callers check whether the result is a Map of user
     * fields, CANCEL_CODE (-1) or ERROR_CODE (-2).
     */
    suspend fun getQqPlatformInfo(activity: Activity) = suspendCoroutine<Any> {
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, QqAuthListener(it))
    }


    /**
     * 分享Web页面
     *
     * @param act 上下文
     * @param shareType 分享类型 1:微信好友 0:朋友圈
     * @param url 网址
     * @param title 标题
     * @param description 文本
     * @param thumb 图片地址
     */
    fun shareWebPage(
        act: Activity,
        shareType: Int,
        url: String,
        title: String,
        description: String,
        thumb: String? = null
    ) {
        val web = UMWeb(url)
        web.title = title
        web.description = description
        // Without a thumb, the card is shared with no image.
        thumb?.let {
            web.setThumb(UMImage(act.applicationContext, it))
        }
        val action = ShareAction(act)
        action.withMedia(web)
        // For example, shareType 0 targets WEIXIN_CIRCLE, while 1 or any other value targets
        // WEIXIN.
        action.setPlatform(
            if (shareType == 0) {
                SHARE_MEDIA.WEIXIN_CIRCLE
            } else {
                SHARE_MEDIA.WEIXIN
            }
        )
        action.share()
    }

    /**
     * 用户协议授权 提交用户认证同意的信息
     * @param context 需要context
     * @param isGranted true 同意，false 不同意
     */
    fun submitPolicyGrant(context: Context, isGranted: Boolean) {
        UMConfigure.submitPolicyGrantResult(context, isGranted)
    }

    fun release2() {
        shareApi.release()
    }

    suspend fun getWeixinPlatformInfo(activity: Activity) = suspendCoroutine<Any> {
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, WeixinAuthListener(it))
    }

    /**
     * Bridges one getPlatformInfo call to a coroutine. A continuation may be resumed only once, so
     * this relies on the SDK reporting a single outcome per request.
     */
    class QqAuthListener(val continuation: Continuation<Any>) : UMAuthListener {
        override fun onStart(media: SHARE_MEDIA?) {

        }

        override fun onComplete(media: SHARE_MEDIA?, action: Int, p2: MutableMap<String, String>) {
            LogCat.d("onComplete $action")
            continuation.resume(p2)
        }

        /**
         * Errors are not thrown into the coroutine; they arrive as ERROR_CODE, and the throwable
         * is only logged.
         */
        override fun onError(media: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
            LogCat.d("onError $action $throwable")
            continuation.resume(ERROR_CODE)
        }

        override fun onCancel(media: SHARE_MEDIA?, action: Int) {
            continuation.resume(CANCEL_CODE)
        }

    }

    /**
     * Same contract as QqAuthListener, but it also logs a line on cancel.
     */
    class WeixinAuthListener(val continuation: Continuation<Any>) :
        UMAuthListener {
        override fun onStart(media: SHARE_MEDIA?) {

        }

        override fun onComplete(media: SHARE_MEDIA?, action: Int, p2: MutableMap<String, String>) {
            LogCat.d("onComplete $action")
            continuation.resume(p2)
        }

        override fun onError(media: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
            LogCat.d("onError $action $throwable")
            continuation.resume(ERROR_CODE)
        }

        override fun onCancel(media: SHARE_MEDIA?, action: Int) {
            LogCat.d("onCancel")
            continuation.resume(CANCEL_CODE)
        }

    }

    /**
     * Passed as an Int through Continuation<Any>, so callers tell these codes apart from the
     * success Map by type.
     */
    const val CANCEL_CODE = -1

    const val ERROR_CODE = -2

}
