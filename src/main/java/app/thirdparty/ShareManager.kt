/*
 * Sets up the Umeng SDK and exposes WeChat/QQ login and web-link sharing. Startup order is preInit
 * (logging and pre-initialisation with the channel), then submitPolicyResult with the user's
 * consent, then initSdk. initSdk runs the full init, configures the platforms and file provider,
 * and registers push. The UMShareAPI and the channel name are each built lazily once and shared by
 * all methods. The two login methods turn Umeng's callback listener into suspend calls, and
 * handleActivityResult must be fed the activity results for those flows to finish.
 */
package app.thirdparty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShareManager private constructor() {
    companion object {
        val instance = ShareManager()

        //标记: -1 => 取消
        const val RESULT_CANCEL = -1

        //标记: -2 => 失败
        const val RESULT_ERROR = -2

        private val shareApiLazy by lazy {
            createShareApi()
        }

        /**
         * Read from the manifest application meta-data key "UMengChannel" the first time it is
         * needed. When the key is absent, getString returns null and the channel becomes
         * "default". preInit and initSdk therefore always pass the same value.
         */
        private val channelNameLazy by lazy {
            val applicationInfo = AppContextProvider.getContext().packageManager.getApplicationInfo(
                AppContextProvider.getContext().packageName, PackageManager.GET_META_DATA
            )
            val umengChannel = applicationInfo.metaData.getString("UMengChannel")
            umengChannel ?: "default"
        }

        private fun createShareApi(): UMShareAPI {
            return UMShareAPI.get(AppContextProvider.getContext())
        }
    }

    fun getShareApi(): UMShareAPI {
        return shareApiLazy
    }

    fun getChannel(): String {
        return channelNameLazy
    }

    fun initSdk(context: Context) {
        LogCat.d("umChannel --> ${getChannel()}")
        // The channel given here is the same cached value used in preInit.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
        // Marks permission as granted in the Tencent SDK before the QQ platform is configured.
        Tencent.setIsPermissionGranted(true)
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "null")

        // WeChat and QQ share one authority. For a package `com.example.app` it is
        // `com.example.app.fileprovider`.
        val authority = AppContextProvider.getContext().packageName + ".fileprovider"
        PlatformConfig.setWXFileProvider(authority)
        PlatformConfig.setQQFileProvider(authority)

        // With this flag set, getPlatformInfo goes through platform authorisation each time user
        // info is requested.
        getShareApi().setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
        // Push registration runs last, after UMConfigure.init, using the shared PushAgent.
        PushManager.instance.register2(context)
    }

    fun preInit(context: Context) {
        // SDK logging follows the app's debug flag.
        UMConfigure.setLogEnabled(AppConfig2.isDebug())
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", getChannel())
    }

    /**
     * 隐私协议同意 通知友盟
     */
    fun submitPolicyResult(context: Context, agree: Boolean) {
        // Passes the user's consent choice (true or false) straight to Umeng.
        UMConfigure.submitPolicyGrantResult(context, agree)
    }

    /**
     * 友盟分享资源释放
     */
    fun release2() {
        getShareApi().release()
    }

    fun isQqInstalled(act: Activity): Boolean {
        return getShareApi().isInstall(act, SHARE_MEDIA.QQ)
    }

    fun isWeixinInstalled(act: Activity): Boolean {
        return getShareApi().isInstall(act, SHARE_MEDIA.WEIXIN)
    }


    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must be called from the host activity's onActivityResult so Umeng can deliver the
        // QQ/WeChat auth result to the listeners below.
        getShareApi().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 友盟准备工作
     */
    fun notifyAppStart() {
        PushManager.instance.notifyAppStart()
    }

    /**
     * qq登录
     */
    suspend fun getQqInfo(activity: Activity): Any {
        // Suspends until the listener fires. The result is typed Any: the platform's info map on
        // success, RESULT_CANCEL (-1) on cancel, RESULT_ERROR (-2) on error. Callers have to check
        // whether they got a Map or an Int.
        return suspendCoroutine { continuation ->
            getShareApi().getPlatformInfo(
                activity,
                SHARE_MEDIA.QQ,
                object : UMAuthListener {
                    // Nothing is resumed here; the coroutine waits for cancel, complete or error.
                    override fun onStart(share_media: SHARE_MEDIA?) {

                    }

                    override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                        continuation.resume(RESULT_CANCEL)
                    }

                    override fun onComplete(
                        share_media: SHARE_MEDIA?,
                        i: Int,
                        map: MutableMap<String, String>
                    ) {
                        // only the keys are logged, the values hold access tokens
                        LogCat.d("onComplete $i ${map.keys}")

                        // On success the map returned holds the QQ user info fields keyed by name.
                        continuation.resume(map)
                    }

                    override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                        LogCat.d("onError $i $throwable")
                        continuation.resume(RESULT_ERROR)
                    }
                })
        }
    }

    /**
     * 微信登录
     */
    suspend fun getWeixinInfo(activity: Activity): Any {
        // Same contract as getQqInfo, but against SHARE_MEDIA.WEIXIN.
        return suspendCoroutine { continuation ->
            getShareApi().getPlatformInfo(activity,
                SHARE_MEDIA.WEIXIN,
                object : UMAuthListener {
                    override fun onStart(share_media: SHARE_MEDIA?) {

                    }

                    override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                        LogCat.d("onCancel")
                        continuation.resume(RESULT_CANCEL)
                    }

                    override fun onComplete(
                        share_media: SHARE_MEDIA?,
                        i: Int,
                        map: MutableMap<String, String>
                    ) {
                        // only the keys are logged, the values hold access tokens
                        LogCat.d("onComplete $i ${map.keys}")
                        continuation.resume(map)
                    }

                    override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                        LogCat.d("onError $i $throwable")
                        continuation.resume(RESULT_ERROR)
                    }
                })
        }
    }

    /**
     * 分享网页
     */
    fun shareWebLink(
        act: Activity,
        target: Int,
        url: String,
        title: String,
        description: String,
        imageUrl: String? = null
    ) {
        val web = UMWeb(url)
        web.setTitle(title)
        web.setDescription(description)

        // A thumbnail is attached only when imageUrl is given, and it is built from the
        // application context.
        if (null != imageUrl) {
            web.setThumb(UMImage(act.applicationContext, imageUrl))
        }

        val share = ShareAction(act)
        share.withMedia(web)
        // Only 0 selects WeChat Moments (WEIXIN_CIRCLE). Any other value, such as 1 or -1, shares
        // to a WeChat chat.
        val platform = if (target == 0) {
            SHARE_MEDIA.WEIXIN_CIRCLE
        } else {
            SHARE_MEDIA.WEIXIN
        }
        share.setPlatform(platform)
        share.share()
    }
}
