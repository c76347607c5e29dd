/*
 * Shows the launch screen, makes the user accept the agreement dialog before anything else runs,
 * then sends them to the guide on first launch or to the home screen after a countdown. initView
 * wires the skip and image taps and then either starts navigation or shows the dialog. initData
 * separately fetches the promoted page that fills linkType and linkContent. The two scopes are
 * kept in fields so a tap can cancel the pending countdown before navigating itself, and each
 * navigation path finishes this activity.
 */
package com.privorix.jbsd.cc.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.privorix.jbsd.cc.R
import com.privorix.jbsd.cc.databinding.ActivitySplashBinding
import com.privorix.jbsd.cc.ui.guide.GuideActivity
import com.privorix.update.ui.main.MainActivity
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.moduleweb.ui.web.WebActivity
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import manager.ActivityEmbeddingManager
import images.load
import kotlinx.coroutines.delay
import app.theme.ColorPalette
import app.thirdparty.EventTracker
import app.thirdparty.ShareManager
import app.savedstate.throttleClick
import spi.WebSpi

/**
 * 描述：app启动页
 */
@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * Holds the countdown coroutine from openNextActivity; taps cancel it so it cannot launch a
     * second MainActivity after the manual navigation.
     */
    private var nextActScope: AndroidScope? = null
    private var initDataScope: AndroidScope? = null
    /**
     * Stays null unless the fetch returns an openPage, which keeps image taps inert.
     */
    private var linkType: String? = null
    private var linkContent: String? = null
    /**
     * Seconds left on the countdown; with 0.05 removed every 50 ms, 4f gives about 80 ticks,
     * roughly four seconds.
     */
    private var countdownTime: Float = 4f
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        binding.countdownRoundView.throttleClick {
            // Both the pending fetch and the countdown are cancelled before MainActivity starts,
            // so neither can act on a finished activity.
            initDataScope?.cancel()
            nextActScope?.cancel()
            initDataScope = null
            nextActScope = null
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }

        binding.splashImage.throttleClick {
            // Taps do nothing until the fetch has supplied both a type and a content value.
            if (linkType.isNullOrEmpty() || linkContent.isNullOrEmpty()) return@throttleClick
            // Stops the countdown so it does not also open MainActivity.
            nextActScope?.cancel()
            initDataScope = null
            nextActScope = null
            val homeIntent = Intent(this@SplashActivity, MainActivity::class.java)
            // linkType "1" is a web link and "2" is a course id. Any other value opens only home
            // before finish.
            if (linkType == "1") {
                if (AppConfig.openWebInAppBrowser) {
                    val webIntent =
                        Intent(this@SplashActivity, WebActivity::class.java).putExtra("webUrl", linkContent)
                    // startActivities puts home beneath the web page, so going back lands on home
                    // rather than leaving the app.
                    startActivities(arrayOf(homeIntent, webIntent))
                } else {
                    startActivity(homeIntent)
                    // Home opens in-app and the link goes to an external browser; the empty
                    // fallback only satisfies nullability, since linkContent was checked non-empty
                    // above.
                    service<WebSpi>()?.openSystemBrowser(this@SplashActivity, linkContent?:"")
                }
            } else if (linkType == "2") {
                val courseIntent =
                    Intent(this@SplashActivity, CourseDetailActivity::class.java).putExtra("courseId", linkContent)
                startActivities(arrayOf(homeIntent, courseIntent))
            } else {
                startActivity(homeIntent)
            }
            // The click is recorded with the user's phone and both link values after navigation
            // has been requested.
            EventTracker.instance.trackEvent(
                "open-click",
                UserConfig.phone,
                "linkType" to linkType,
                "linkContent" to linkContent
            )
            finish()
        }

        // An earlier agreement skips the dialog; otherwise the dialog's OK button performs the
        // same notify-and-navigate steps after SDK setup.
        if (AppConfig.isAgreeProtocol) {
            ShareManager.instance.notifyAppStart()
            openNextActivity()
        } else {
            showPrivacyDialog()
        }
    }

    override fun initData() {
        // The promo is fetched only for users who agreed and are not on first launch, because
        // first launch goes straight to the guide.
        if (AppConfig.isAgreeProtocol && !AppConfig.isFirstLaunch) {
            initDataScope = scopeNetLife {
                // A missing openPage leaves the default splash image and no link.
                val openPage = Post<SplashModel>("/home/openPage").await().openPage
                openPage?.let {
                    binding.splashImage.load(openPage.bannerImg, null, null)
                    linkType = openPage.linkType
                    linkContent = openPage.linkContent
                }
            }
        }
    }

    private fun openNextActivity() {
        nextActScope = scopeLife {
            // Split rules are applied before the next activity starts so it can be placed by the
            // embedding setup.
            if (DeviceUtils.isEmbeddingSupported() && AppConfig.enableEmbedding) {
                ActivityEmbeddingManager.applySplitRules(this@SplashActivity)
            }
            if (AppConfig.isFirstLaunch) {
                startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
                finish()
            } else {
                // Using 0.04 instead of 0 absorbs float drift: after about 79 ticks the value is
                // near 0.05, one more tick brings it near 0, and the loop ends.
                while (countdownTime > 0.04f) {
                    countdownTime -= 0.05f
                    binding.countdownRoundView.setCurrentCountDownTime(countdownTime)
                    delay(50)
                }
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    private fun showPrivacyDialog() {
        // Agreement text whose two bracketed titles become red clickable spans; each opens the
        // help web route, with type "3" for the privacy clause and "2" for the user agreement.
        val spannableContent =
            "感谢您选择本APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《星河教育用户协议》和《隐私条款》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; 2. 约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服与我们联系。您点击\"同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意”，开始使用我们的产品和服务!"
                .replaceSpan("《隐私条款》") {
                    HighlightSpan(ColorPalette.red) {
                        Router.with(this@SplashActivity)
                            .hostAndPath("web/helpRelatedWeb")
                            .putString("type", "3")
                            .forward()
                    }
                }
                .replaceSpan("《星河教育用户协议》") {
                    HighlightSpan(ColorPalette.red) {
                        Router.with(this@SplashActivity)
                            .hostAndPath("web/helpRelatedWeb")
                            .putString("type", "2")
                            .forward()
                    }
                }

        // Not cancelable, so the user has to pick agree or refuse.
        MessageDialog("用户协议与隐私政策", spannableContent, "同意", "拒绝")
            .setBackgroundColor(ColorPalette.white)
            .setCancelable(false)
            .setOkButton { _, _ ->
                ShareManager.instance.submitPolicyResult(applicationContext, true)
                // The SDK is initialised only after the agreement result has been submitted.
                ShareManager.instance.initSdk(applicationContext)
                ShareManager.instance.notifyAppStart()
                // The agreement is stored before navigating, so later launches skip the dialog.
                AppConfig.isAgreeProtocol = true
                openNextActivity()
                false
            }
            .setCancelButton { _, _ ->
                ShareManager.instance.submitPolicyResult(applicationContext, false)
                // Refusal closes the app's splash without storing agreement, so the dialog returns
                // on the next launch.
                finish()
                false
            }
            .show(this)
    }
}
