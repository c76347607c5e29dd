/*
 * Sets up Umeng push delivery through one lazily created PushAgent that is bound to the context
 * from AppContextProvider. init installs the message and click handlers first, then logs
 * third-party tokens and registers the device. RegisterCallback logs the result of that
 * registration. The nested handler classes override the SDK hooks, but each one just calls its
 * superclass, so the SDK's default display and click handling apply. UMengManager.init calls init,
 * and UMengManager.onAppStart reaches onAppStart2.
 */
package com.solrebex.libumeng.manager

import android.app.Notification
import android.content.Context
import com.drake.logcat.LogCat
import com.solrebex.libbase.base.AppContextProvider
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage

object PushHelper {

    /**
     * Built on first use from AppContextProvider rather than from the context passed to init, so
     * that provider must already hold a context.
     */
    val pushAgent: PushAgent by lazy { PushAgent.getInstance(AppContextProvider.getContext()) }


    fun init(context: Context) {
        // Handlers are installed before register, so messages that arrive right after registration
        // already go through them.
        setupCallbacks()
        pushAgent.setThirdTokenCallback { type, token ->
            LogCat.d("push type:$type token:${token}")
        }
        // 注册推送服务
        pushAgent.register(RegisterCallback())
        if (UMUtils.isMainProgress(context)) {
            onMainProcess(context)
        }
    }

    /**
     * Tells the push agent that the app has started; it is called through UMengManager.onAppStart.
     */
    fun onAppStart2() {
        pushAgent.onAppStart()
    }

    fun setupCallbacks() {
        pushAgent.displayNotificationNumber = 0
        // 消息回调
        pushAgent.messageHandler = MessageHandler()
        // 点进消息回调
        pushAgent.notificationClickHandler = NotificationClickHandler()
    }


    fun onMainProcess(context: Context) {

    }

    class NotificationClickHandler : UmengNotificationClickHandler() {
        override fun openUrl(context: Context?, message: UMessage?) {
            super.openUrl(context, message)
        }

        override fun openActivity(context: Context?, message: UMessage?) {
            super.openActivity(context, message)
        }

        override fun launchApp(context: Context?, message: UMessage?) {
            super.launchApp(context, message)
        }

        override fun dismissNotification(context: Context?, message: UMessage?) {
            super.dismissNotification(context, message)
        }
    }

    class MessageHandler : UmengMessageHandler() {
        override fun dealWithNotificationMessage(context: Context?, message: UMessage?) {
            super.dealWithNotificationMessage(context, message)
        }

        override fun getNotification(context: Context?, message: UMessage?): Notification? {
            return super.getNotification(context, message)
        }

        override fun dealWithCustomMessage(context: Context?, message: UMessage?) {
            super.dealWithCustomMessage(context, message)
        }
    }


    /**
     * Only logs the outcome: the device token is not stored here, and a failure is not retried.
     */
    class RegisterCallback : UPushRegisterCallback {
        override fun onSuccess(deviceToken: String?) {
            LogCat.d("push register success! deviceToken: $deviceToken")
        }

        override fun onFailure(code: String?, desc: String?) {
            LogCat.e("push register failed! code:$code,desc:$desc")
        }
    }

}
