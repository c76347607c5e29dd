/*
 * Wraps the Umeng PushAgent. The agent is created lazily from the application context and reused
 * by every method here. register2 installs the message and click handlers, logs third-party
 * tokens, then starts device registration and runs the main-process hook only in the main process.
 * ShareManager.initSdk calls register2 after UMConfigure.init. notifyAppStart forwards the
 * app-start signal to the same agent.
 */
package app.thirdparty

import android.app.Notification
import android.content.Context
import com.drake.logcat.LogCat
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.solrebex.libbase.base.AppContextProvider

class PushManager private constructor() {
    companion object {
        val instance = PushManager()
        /**
         * Lazy, so PushAgent.getInstance runs on first use only, and that needs AppContextProvider
         * to already hold a context. After that the same agent is returned each time.
         */
        private val pushAgentLazy by lazy { createPushAgent() }

        private fun createPushAgent(): PushAgent {
            return PushAgent.getInstance(AppContextProvider.getContext())
        }

        private fun logPushToken(type: String, token: String) {
            LogCat.d("push type:$type token:$token")
        }
    }

    fun getPushAgent(): PushAgent {
        return pushAgentLazy
    }

    fun register2(context: Context) {
        // Handlers are attached before register is called, so they are already installed when
        // registration starts.
        configureHandlers()
        //    获取消息推送代理示例
        val pushAgent = getPushAgent()
        // Called with a push channel type and its token. Both are only logged.
        pushAgent.setThirdTokenCallback { type, token ->
            logPushToken(type, token)
        }
        // The result arrives asynchronously. Success and failure are only logged, and register2
        // returns without waiting for either.
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogCat.d("push register success! deviceToken: $deviceToken")
            }

            override fun onFailure(code: String, desc: String) {
                LogCat.e("push register failed! code:$code,desc:$desc")
            }
        })

        // The hook only runs when the given context belongs to the app's main process.
        if (UMUtils.isMainProgress(context)) {
            initMainProcess(context)
        }
    }

    fun initMainProcess(context: Context) {}
    fun notifyAppStart() {
        getPushAgent().onAppStart()
    }

    // 点击消息后的自定义回调
    fun configureHandlers() {

        getPushAgent().displayNotificationNumber = 0
        // Each override just calls super, so message handling and notification building keep the
        // library defaults. They exist as places to customise behaviour.
        getPushAgent().messageHandler = object : UmengMessageHandler() {

            override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
                super.dealWithCustomMessage(context, msg)
            }

            override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {
                super.dealWithNotificationMessage(context, msg)
            }

            override fun getNotification(context: Context?, msg: UMessage?): Notification {
                return super.getNotification(context, msg)
            }
        }
        // Same pattern for notification clicks: every click action calls super.
        getPushAgent().notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun dismissNotification(context: Context?, msg: UMessage?) {
                super.dismissNotification(context, msg)
            }

            override fun launchApp(context: Context?, msg: UMessage?) {
                super.launchApp(context, msg)
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                super.openActivity(context, msg)
            }

            override fun openUrl(context: Context?, msg: UMessage?) {
                super.openUrl(context, msg)
            }
        }
    }
}
