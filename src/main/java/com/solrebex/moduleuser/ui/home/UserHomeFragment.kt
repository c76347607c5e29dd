/*
 * Shows the signed-in user's profile home, with user info, a banner carousel, a message icon and a
 * grid of menu entries. reqUserInfo fetches data through the view model inside a network scope
 * tied to the fragment's lifecycle. It stores the id and phone in UserConfig, binds the info,
 * shows or hides the banner and picks the message icon. The fetch runs from initData, whenever the
 * "REFRESH_USER_INFO" tag arrives, and each time the fragment is shown again after being hidden.
 * initView wires banner clicks and throttled menu clicks to activities, router paths or dialogs,
 * and some of them log tracking events that read the stored user id.
 */
package com.solrebex.moduleuser.ui.home

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import spi.WebSpi
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libbase.utils.AppUtils
import com.solrebex.libbase.utils.copyToClipboard
import com.solrebex.libcommonres.adapter.CommonBannerVPAdapter
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentUserHomeBinding
import com.solrebex.moduleuser.ui.agreement.AgreementActivity
import com.solrebex.moduleuser.ui.collect_list.CollectListActivity
import com.solrebex.moduleuser.ui.coupon_list.CouponListActivity
import com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoActivity
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackActivity
import com.solrebex.moduleuser.ui.setting.SettingActivity
import com.solrebex.moduleuser.ui.site_message.SideMessageActivity
import com.solrebex.moduleuser.ui.study_card.list.StudyCardListActivity
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import app.event.AppEvent
import images.load
import com.drake.statusbar.statusPadding
import app.thirdparty.EventTracker
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

@AndroidEntryPoint
class UserHomeFragment : Hilt_UserHomeFragment<UserFragmentUserHomeBinding>(R.layout.user_fragment_user_home) {

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    val viewModel:UserHomeViewModel by viewModels()


    override fun initData() {
        reqUserInfo()
    }
    /**
     * Each call starts a new request scope. A null result returns early and leaves the previously
     * bound data on screen.
     */
    fun reqUserInfo(){
        scopeNetLife {
            val result = viewModel.getUserInfo() ?: return@scopeNetLife
            // The copy-id button and every tracking call read these values later. Until a load
            // succeeds, they see whatever UserConfig already held.
            UserConfig.userId = result.info.stuId
            UserConfig.phone = result.info.phone
            binding.userInfo = result.info
            // An empty list hides the pager instead of refreshing it with no pages. A non-empty
            // list shows it again if an earlier load had hidden it.
            if (result.bannerList.isNotEmpty()){
                binding.userBannerViewPager.show()
                binding.userBannerViewPager.refreshData(result.bannerList)
            }else{
                binding.userBannerViewPager.hide()
            }
            // Only the exact string "1" selects the new-message icon. Any other value, null
            // included, gives the plain icon.
            val messageIcon = if (result.seen == "1") R.mipmap.user_icon_home_message_new else R.mipmap.user_icon_home_message
            binding.userIvUserHomeMessage.load(messageIcon, null, null)
        }
    }

    // Copies the bundled share image into the external cache once, then shares it through the FileProvider
    @Throws(FileNotFoundException::class)
    fun shareAppImage() {
        val cacheDir = File(requireContext().externalCacheDir, "Share")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val cacheImageFile = File(cacheDir, "share_app_1.jpg")
        // The asset is copied only when the cached file is missing. Once it exists, later shares
        // reuse it without reading the asset again.
        if (!cacheImageFile.exists()) {
            requireContext().assets.open("share_app_1.jpg").use { input ->
                FileOutputStream(cacheImageFile).use { output ->
                    input.copyTo(output)
                }
            }
        }
        // The authority is the package name plus ".fileprovider", so package com.example gives
        // com.example.fileprovider. FileProvider throws IllegalArgumentException if no provider
        // with that authority covers the file's path.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            cacheImageFile
        )
        // A single image is attached as a stream. The wildcard type lets any app that accepts
        // images appear in the chooser.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"

        }

        startActivity(Intent.createChooser(shareIntent, "分享App"))
    }


    override fun startObserve() {
        super.startObserve()
        // Any sender of this tag triggers a fresh reqUserInfo, for example after another screen
        // changes the profile.
        receiveTag("REFRESH_USER_INFO") {
            reqUserInfo()
        }
    }

    override fun initView() {
        // Pads the scroll root by the status bar height so the content starts below it.
        binding.userSvRoot.statusPadding()

        // The placeholder drawable is passed to the adapter. The lifecycle is registered so the
        // carousel follows the fragment's lifecycle, and create() finalises the setup.
        binding.userBannerViewPager
            .setAdapter(CommonBannerVPAdapter(ContextCompat.getDrawable(requireContext(), com.solrebex.libcommonres.R.mipmap.common_placeholder_ad)))
            .setLifecycleRegistry(lifecycle)
            .create()

        // The position indexes the pager's current data. reqUserInfo fills that data from
        // bannerList, which is why the cast to CommonBannerItemModel holds.
        binding.userBannerViewPager.setOnPageClickListener { _, position ->
            val itemData = binding.userBannerViewPager.data[position] as CommonBannerItemModel
            // Link type "2" treats linkContent as a course id. Every other value treats it as a
            // URL.
            if (itemData.linkType == "2") {
                // 打开课程详情
                Router.with(this).hostAndPath("course/detail")
                    .putString("courseId", itemData.linkContent)
                    .forward()
            } else {
                // 打开网页
                if (AppConfig.openWebInAppBrowser) {
                    Router.with(this).hostAndPath("web/web")
                        .putString("webUrl", itemData.linkContent)
                        .forward()
                }else{
                    // If no WebSpi service is registered, the ?. skips the call and nothing opens.
                    WebSpi::class.service()?.openSystemBrowser(requireActivity(), itemData.linkContent)
                }
            }
            // Tracking runs after whichever branch handled the click. It records the page index
            // together with the link's type and content.
            EventTracker.instance.trackEvent(
                "banner-click-user", UserConfig.userId,
                "index" to position,
                "linkType" to itemData.linkType,
                "linkContent" to itemData.linkContent
            )
        }

        // 设置
        binding.userIvUserHomeSetting.throttleClick {
            // Both the settings icon and the settings row open SettingActivity. When the fragment
            // has no context, an empty Intent is passed instead.
            startActivity(this@UserHomeFragment.context?.let { Intent(it, SettingActivity::class.java) } ?: Intent())
        }
        binding.userFlUserHomeSetting.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, SettingActivity::class.java) } ?: Intent())
        }
        // 优惠券
        binding.userFlUserHomeCouponList.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, CouponListActivity::class.java) } ?: Intent())
            EventTracker.instance.trackEvent("mine-menu-click", UserConfig.userId, "name" to "优惠券")
        }
        // 退出登录
        binding.userFlUserHomeLogout.throttleClick {
            MessageDialog
                .build()
                .setTitle("退出")
                .setMessage("确定要退出登录?")
                .setOkButton("确定") { _, _ ->
                    UserConfig.clear()
                    // notify other screens that the user has logged out
                    sendEvent(AppEvent.Logout(0))
                    // Returning false lets DialogX dismiss the dialog after the logout event is
                    // sent. Returning true would keep it open.
                    false
                }
                .setCancelButton("取消")
                .show()
        }
        // 修改用户信息
        binding.userIvModifyUserInfo.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, ModifyUserInfoActivity::class.java) } ?: Intent())
        }
        // 复制用户ID
        binding.userIvCopyUserId.throttleClick {
            val userId = UserConfig.userId
            // A null or empty id copies nothing and shows no toast.
            if (!userId.isNullOrEmpty()) {
                copyToClipboard(userId)
                toast("用户ID复制到剪贴板")
            }
        }
        // 问题反馈
        binding.userFlProblemFeedback.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, ProblemFeedbackActivity::class.java) } ?: Intent())
        }
        // 课程升级
        binding.userFlCourseUpgrade.throttleClick {
            // Course upgrade, my courses, orders and express delivery open router paths rather
            // than activity classes from this module.
            Router.with(this@UserHomeFragment).hostAndPath("course/upgradeList")
                .forward()
        }
        // 给个好评
        binding.userFlGiveMeStar.throttleClick {
            // Leaves the app's own screens through AppUtils to rate the app.
            AppUtils.openAppStore()
        }
        // 学习卡
        binding.userFlStudyCard.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, StudyCardListActivity::class.java) } ?: Intent())
        }
        // 我的收藏
        binding.userFlMyCollect.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, CollectListActivity::class.java) } ?: Intent())
            EventTracker.instance.trackEvent("mine-menu-click", UserConfig.userId, "name" to "收藏")
        }
        // 我的课程
        binding.userFlMyCourse.throttleClick {
            Router.with(this@UserHomeFragment).hostAndPath("course/myCourse")
                .forward()
            EventTracker.instance.trackEvent("mine-menu-click", UserConfig.userId, "name" to "课程")
        }
        // 联系客服
        binding.userFlCustomService.throttleClick {
            // The service dialog needs the host activity, so requireActivity() throws if the
            // fragment is detached.
            CustomServiceDialog.openService(requireActivity())
        }
        // 我的订单
        binding.userFlUserHomeOrderList.throttleClick {
            Router.with(this@UserHomeFragment).hostAndPath("order/list")
                .forward()
            EventTracker.instance.trackEvent("mine-menu-click", UserConfig.userId, "name" to "订单")
        }
        // 协议管理
        binding.userFlAgreement.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, AgreementActivity::class.java) } ?: Intent())
        }
        // 站内信
        binding.userIvUserHomeMessage.throttleClick {
            startActivity(this@UserHomeFragment.context?.let { Intent(it, SideMessageActivity::class.java) } ?: Intent())
        }
        // 快递
        binding.userFlUserHomeExpressDelivery.throttleClick {
            Router.with(this@UserHomeFragment).hostAndPath("order/expressDelivery")
                .forward()
            EventTracker.instance.trackEvent("mine-menu-click", UserConfig.userId, "name" to "快递")
        }
        // 分享App
        binding.userFlShareApp.throttleClick {
            // The FileNotFoundException that assets.open raises for a missing share image becomes
            // a failure toast.
            try {
                shareAppImage()
            } catch (e: FileNotFoundException) {
                toast("分享失败")
            }
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        // Fires when a show or hide transaction changes this fragment's visibility. The profile
        // reloads only when it becomes visible, so returning to this tab refreshes the data.
        if (!hidden){
            reqUserInfo()
        }
    }
}
