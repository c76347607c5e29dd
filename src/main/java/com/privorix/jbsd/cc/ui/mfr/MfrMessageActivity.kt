/*
 * Handles launches from a push-notification click. onCreate installs the splash screen, signals
 * app start to ShareManager, and applies embedding split rules when the device and config allow
 * it. It then hands the launch intent to a shared UmengNotifyClick listener. That listener reads
 * "linkType" and "linkUrl" from the message extras and forwards them to handleLink. Intents that
 * arrive later through onNewIntent go to the same listener.
 */
package com.privorix.jbsd.cc.ui.mfr

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import app.thirdparty.ShareManager

import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libprovider.configs.AppConfig
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

import manager.ActivityEmbeddingManager

class MfrMessageActivity : AppCompatActivity() {
    /**
     * Held as a field so that onCreate and onNewIntent feed one listener instance.
     */
    private val messageListener = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage?) {
            if (msg != null) {
                val linkType = msg.extra["linkType"]
                val linkUrl = msg.extra["linkUrl"]
                // The message is dropped unless both extras are present; a null message is also
                // ignored.
                if (linkType != null && linkUrl != null) {
                    handleLink(linkType, linkUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        ShareManager.instance.notifyAppStart()
        // Split rules apply only when both checks pass, for example not on a device without
        // embedding support, even if AppConfig enables it.
        if (DeviceUtils.isEmbeddingSupported() && AppConfig.enableEmbedding) {
            ActivityEmbeddingManager.applySplitRules(this)
        }
        messageListener.onCreate(this, intent)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the activity is relaunched while it already exists, the new intent arrives here
        // instead of in onCreate.
        messageListener.onNewIntent(intent)
    }

    private fun handleLink(linkType: String, linkUrl: String) {

    }
}
