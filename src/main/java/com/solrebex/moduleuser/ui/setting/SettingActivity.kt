/*
 * Builds the settings screen: three toggles stored in AppConfig, links to other user screens and
 * help pages, app sharing, account log-off, and a masked phone number. AppConfig holds the toggle
 * state, and the check icons only show it; each toggle flips its flag and then calls
 * refreshSwitchIcons. UserConfig supplies the phone, which initData shows first and startObserve
 * shows again whenever a "REFRESH_USER_INFO" tag arrives. Log-off runs only after the confirmation
 * dialog: a server request, then clearing UserConfig, a logout event and routing to the main page.
 */
package com.solrebex.moduleuser.ui.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.widget.ShareDialog
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivitySettingBinding
import com.solrebex.moduleuser.ui.address.list.AddressListActivity
import com.solrebex.moduleuser.ui.clear_cache.ClearCacheActivity
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneActivity
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivity
import com.solrebex.moduleuser.ui.setting_push.SettingPushActivity
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.event.AppEvent
import app.savedstate.hide
import app.savedstate.throttleClick
import app.thirdparty.ShareManager
import app.theme.ColorPalette

@AndroidEntryPoint
class SettingActivity :
    Hilt_SettingActivity<UserActivitySettingBinding>(R.layout.user_activity_setting) {

    /**
     * Icons are drawn from AppConfig before any handler is set, so a restored or earlier saved
     * value shows correctly on first display.
     */
    override fun initView() {
        // 切换图标
        refreshSwitchIcons()
        // When DeviceUtils reports no embedding support, both the label and the toggle row are
        // hidden, so AppConfig.enableEmbedding cannot be changed from this screen.
        if (!DeviceUtils.isEmbeddingSupported()) {
            binding.userTvSettingEmbedding.hide()
            binding.userSlSettingEmbedding.hide()
        }
        binding.userFlSettingAddress.throttleClick {
            startActivity(Intent(this@SettingActivity, AddressListActivity::class.java))
        }
        binding.userFlSettingAllowMobileNetworkDownloadRoot.throttleClick {
            // Reads the stored flag, negates it and writes it back. The icon is not bound to the
            // flag, so it must be redrawn right after; for example, false becomes true and the
            // checked image is set.
            AppConfig.allowMobileNetworkDownload = !AppConfig.allowMobileNetworkDownload
            refreshSwitchIcons()
        }
        binding.userFlSettingAllowMobileNetworkPlayRoot.throttleClick {
            AppConfig.allowMobileNetworkPlay = !AppConfig.allowMobileNetworkPlay
            refreshSwitchIcons()
        }
        binding.userFlSettingEmbedding.throttleClick {
            AppConfig.enableEmbedding = !AppConfig.enableEmbedding
            refreshSwitchIcons()
        }
        binding.userFlSettingPushRoot.throttleClick {
            startActivity(Intent(this@SettingActivity, SettingPushActivity::class.java))
        }
        binding.userFlSettingClearCacheRoot.throttleClick {
            startActivity(Intent(this@SettingActivity, ClearCacheActivity::class.java))
        }
        binding.userFlSettingModifyPhoneRoot.throttleClick {
            startActivity(Intent(this@SettingActivity, ModifyPhoneActivity::class.java))
        }
        binding.userFlSettingModifyPwdRoot.throttleClick {
            startActivity(Intent(this@SettingActivity, ModifyPwdActivity::class.java))
        }
        binding.userFlShareApp.throttleClick {
            // The type chosen in the share dialog is passed to shareWebLink together with the
            // fixed link and text.
            ShareDialog { type ->
                ShareManager.instance.shareWebLink(
                    this@SettingActivity,
                    type,
                    "https://sj.qq.com/appdetail/com.example.app",
                    "学习助手",
                    "学习助手"
                )
            }.show()
        }
        binding.userFlSettingLogoff.throttleClick {
            // Log-off cannot be undone, so it only starts from the dialog's OK button; Cancel just
            // closes the dialog.
            MessageDialog.build()
                .setTitle("重要提醒")
                .setTitleTextInfo(TextInfo().setFontColor(ColorPalette.grayLight))
                .setMessage("注销账户不可逆,会丢失所有课程数据")
                .setOkButton("确定") { dialog: MessageDialog, v: View? ->
                    logoffAccount()
                    // Returning false lets DialogX close the dialog, while the log-off request
                    // keeps running in its own scope.
                    false
                }
                .setCancelButton("取消")
                .show(this@SettingActivity)
        }
        binding.userFlAbout.throttleClick {
            // The three help entries use the same route and differ only in the "type" string they
            // pass.
            Router.with(this@SettingActivity)
                .hostAndPath("web/helpRelatedWeb")
                .putString("type", "0")
                .forward()
        }
        binding.userFlAgreement.throttleClick {
            Router.with(this@SettingActivity)
                .hostAndPath("web/helpRelatedWeb")
                .putString("type", "2")
                .forward()
        }
        binding.userFlPrivacy.throttleClick {
            Router.with(this@SettingActivity)
                .hostAndPath("web/helpRelatedWeb")
                .putString("type", "3")
                .forward()
        }
    }

    override fun initData() {
        setPhoneText()
    }

    override fun startObserve() {
        super.startObserve()
        // Re-reads the phone on each event with this tag, so the masked text follows changes made
        // after the screen was opened.
        receiveTag("REFRESH_USER_INFO") {
            setPhoneText()
        }
    }

    private fun logoffAccount() {
        scopeNetLife {
            // If this request throws, the rest of the block does not run, so local user data stays
            // and no logout event is sent.
            Post<BaseModel>("/cancellation").await()
            // Local user data is cleared before the logout event goes out, so receivers of the
            // event no longer see the old account.
            UserConfig.clear()
            sendEvent(AppEvent.Logout(0))
            //回到首页
            Router.with(this@SettingActivity)
                .hostAndPath("app/main")
                .forward()
        }
    }

    /**
     * Sets each of the three icons to the checked or default image from its AppConfig flag. Every
     * call redraws all three, so any toggle can use it.
     */
    private fun refreshSwitchIcons() {
        val allowMobileDownload = AppConfig.allowMobileNetworkDownload
        binding.allowMobileDownloadIcon.setImageResource(
            if (allowMobileDownload) R.mipmap.user_icon_check_checked else R.mipmap.user_icon_check_default
        )

        val allowMobilePlay = AppConfig.allowMobileNetworkPlay
        binding.allowMobilePlayIcon.setImageResource(
            if (allowMobilePlay) R.mipmap.user_icon_check_checked else R.mipmap.user_icon_check_default
        )

        val enableEmbedding = AppConfig.enableEmbedding
        binding.embeddingIcon.setImageResource(
            if (enableEmbedding) R.mipmap.user_icon_check_checked else R.mipmap.user_icon_check_default
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setPhoneText() {
        val phone = UserConfig.phone
        // A null or empty phone leaves the text view unchanged instead of clearing it.
        if (!phone.isNullOrEmpty()) {
            // Masks the middle digits by fixed positions; a phone shorter than 11 characters is
            // shown as it is. For example, "13812345678" becomes "138****5678".
            binding.phoneText.text = if (phone.length >= 11) "${phone.substring(0, 3)}****${phone.substring(7, 11)}" else phone
        }
    }
}
