/*
 * Drives each account task of the app under Robolectric, starting from the app's launch through
 * the AppStart helpers. Each test fills fields by view id or by hint, taps views, and checks the
 * result both on screen and in the accounts that UserHandlers holds on the test backend. The
 * private helpers share one pattern: walk the decor view tree to find a view, tap it, then waitFor
 * a condition. nextScreen and result pull started intents off a shadow's queue and build the
 * matching activity, so the start must be triggered before either is called. Signed-in tests go
 * through mine, which stores a token from a real login call before the main screen opens.
 */
package com.solrebex.moduleuser

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart
import com.privorix.jbsd.cc.AppStart.launch
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.ui.splash.SplashActivity
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.update.ui.main.MainActivity
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.repository.UserRepository
import com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterActivity
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoActivity
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivity
import com.zhpan.bannerview.BannerViewPager
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import server.BackendServer
import server.handlers.UserHandlers
import com.privorix.jbsd.cc.R as AppR
import com.solrebex.moduleorder.R as OrderR

/** Each account job from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    /**
     * Gives each test its own backend; viewAndSignACourseAgreement also reads its baseUrl.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Writes straight into the field with the given id; if the current layout has no such id, the
     * call throws.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /** Types [text] into the shown field whose hint is [hint], as a person following the hints does. */
    private fun Activity.typeAt(hint: String, text: String) =
        (window.decorView.find { it is EditText && it.isShown && it.hint?.toString() == hint } as EditText).setText(text)
    /**
     * Returns the view's current text as a String, so it can be compared with expected labels.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /** The shown text (no input field) that holds [text], or is [text] when [exact], dialogs included. */
    private fun Activity.textView(text: String, exact: Boolean = false): View? = window.decorView.find {
        // EditText subclasses TextView, so it is excluded here. Without exact, containment is
        // enough, so "北京市" also matches a view reading "北京市 海淀区".
        it is TextView && it !is EditText && it.isShown && if (exact) it.text.toString() == text else text in it.text
    }
    private fun Activity.shows(text: String) = textView(text) != null

    /** Taps the shown text's nearest clickable view (list rows take their clicks on a parent). */
    private fun Activity.tapText(text: String, exact: Boolean = true) {
        // The 100 ms idle lets views added by the previous tap attach and become shown before the
        // search starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame for the views to show
        // The wait guarantees a match, which the !! on the next line relies on.
        waitFor { textView(text, exact) != null }
        var v: View = textView(text, exact)!!
        // Climbs parents until it reaches a clickable view. If no ancestor is clickable, the climb
        // passes the decor view and the cast fails.
        while (!v.isClickable) v = v.parent as View
        v.tap()
    }

    /**
     * The reified T makes the type check happen at run time. The result is the first view of type
     * T in depth-first order, or null.
     */
    private inline fun <reified T : View> Activity.find(): T? = window.decorView.find { it is T } as T?
    private inline fun <reified T : View> View.find(): T? = find { it is T } as T?
    private fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        // Stops at the first child subtree that yields a match, so earlier siblings win.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }

    /**
     * Only the most recent toast is reported, so a check made after several toasts sees only the
     * last one.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Waits for the next screen the app opens and starts it (system prompts, with no screen here, are passed over). */
    private fun nextScreen(): Activity {
        // Reads the started-activity queue kept on AppStart.app's shadow.
        val started = shadowOf(AppStart.app)
        waitFor {
            // Each pass pops one queued intent that has no component, such as a system prompt,
            // until a screen intent is at the head or the queue is empty.
            while (started.peekNextStartedActivity()?.component == null && started.nextStartedActivity != null) Unit
            started.peekNextStartedActivity() != null
        }
        // At this point the head of the queue holds a screen intent for AppStart.next to build.
        return next()
    }

    /** Runs the screen that [caller] awaits a result from, lets [act] finish it, and hands its result back. */
    private fun result(caller: Activity, act: Activity.() -> Unit) {
        val started = shadowOf(caller)
        waitFor { // past the plain starts (request code -1) and system prompts
            // Drops plain starts (request code below 0) and intents with no component, leaving the
            // first real start-for-result at the head.
            while (started.peekNextStartedActivityForResult()?.let { it.requestCode < 0 || it.intent.component == null } == true) started.nextStartedActivityForResult
            started.peekNextStartedActivityForResult() != null
        }
        val request = started.nextStartedActivityForResult
        // Builds the screen from the very intent the caller sent and runs it to resumed, so it
        // sees the same extras.
        val screen = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup().get()
        screen.act()
        // act must lead the screen to finish, because its result is read only after that.
        waitFor { screen.isFinishing }
        // Hands the screen's result code and data back to the caller as onActivityResult would.
        // The original request intent is passed so the matching request code is used.
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Signed out, the Study tab opens password sign-in. */
    private fun signInScreen(): PwdLoginActivity {
        // While signed out, selecting the Study tab opens the sign-in screen; next() then takes
        // that start off the queue.
        toMain().findViewById<BottomNavigationView>(AppR.id.bottom_navigation_main).selectedItemId = AppR.id.main_bottom_navigation_study
        return next() as PwdLoginActivity
    }

    /** Signed in with the stand-in's account, the Mine tab with the user's info. */
    private fun mine(): MainActivity {
        // Logs in through the repository instead of the UI and stores the token, so toMain starts
        // already signed in.
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
        return toMain().apply {
            findViewById<BottomNavigationView>(AppR.id.bottom_navigation_main).selectedItemId = AppR.id.main_bottom_navigation_mine
            // Waits until the stored phone equals the seeded one, which is taken as the sign that
            // the tab's user info has loaded.
            waitFor { UserConfig.phone == UserHandlers.SEED_PHONE }
        }
    }

    @Test
    fun signInWithPassword() {
        val login = signInScreen()
        login.type(R.id.user_et_phone, UserHandlers.SEED_PHONE)
        login.type(R.id.user_et_pwd, UserHandlers.SEED_PASSWORD)
        login.tap(R.id.user_iv_protocol)
        login.tap(R.id.user_sl_login)
        // The sign-in screen closes on success, and only then is the stored token checked.
        waitFor { login.isFinishing }
        assertTrue(UserConfig.hasToken())
    }

    @Test
    fun mineTabShowsTheUsersInfo() {
        val main = mine()
        waitFor { main.shows("学员1001") }
    }

    @Test
    fun signInWithAnSmsCode() {
        // Tapping the link starts the SMS sign-in screen, and nextScreen takes it from the start
        // queue.
        val sms = signInScreen().apply { tap(R.id.user_tv_verify_login) }.let { nextScreen() }
        sms.type(R.id.user_et_phone, UserHandlers.SEED_PHONE)
        sms.tap(R.id.user_count_down)
        // The code is known only after the backend has handled the send request, so the test waits
        // for it before typing.
        waitFor { UserHandlers.sentCode(UserHandlers.SEED_PHONE) != null }
        sms.type(R.id.user_et_verify, UserHandlers.sentCode(UserHandlers.SEED_PHONE)!!)
        sms.tap(R.id.user_iv_protocol)
        sms.tap(R.id.user_sl_login)
        waitFor { sms.isFinishing }
        assertTrue(UserConfig.hasToken())
    }

    @Test
    fun aNewPhoneCompletesItsProfileAfterTheFirstSignIn() {
        val phone = "13900000001"
        val sms = signInScreen().apply { tap(R.id.user_tv_verify_login) }.let { nextScreen() }
        sms.type(R.id.user_et_phone, phone)
        // Gets a code for the new phone from UserHandlers without tapping send.
        sms.type(R.id.user_et_verify, UserHandlers.issueCode(phone))
        sms.tap(R.id.user_iv_protocol)
        sms.tap(R.id.user_sl_login)
        // A phone with no account goes on to profile completion instead of finishing sign-in.
        val perfect = nextScreen() as PerfectUserInfoActivity
        // No token is stored until the profile is committed.
        assertFalse(UserConfig.hasToken())
        perfect.type(R.id.user_et_nick_name, "小明")
        perfect.type(R.id.user_et_major, "会计")
        perfect.type(R.id.user_et_qq, "10001")
        perfect.tap(R.id.user_tv_exam_season)
        // The exam-season options appear in a picker, so the test waits for the option before
        // tapping it.
        waitFor { perfect.shows("2026年下半年") }
        perfect.tapText("2026年下半年")
        perfect.tap(R.id.user_sl_commit)
        waitFor { UserConfig.hasToken() }
        assertEquals("小明", UserHandlers.account(phone)!!.profile["nickName"])
        assertEquals("2026年下半年", UserHandlers.account(phone)!!.profile["examTime"])
        // Committing the profile closes both the profile screen and the SMS screen behind it.
        assertTrue(perfect.isFinishing && sms.isFinishing)
    }

    @Test
    fun weChatAndQqSignInEndCancelledByTheSignInStandIn() {
        val login = signInScreen()
        login.tap(R.id.user_iv_protocol)
        login.tap(R.id.user_iv_login_wx)
        login.tap(R.id.user_iv_login_qq)
        // Drains the main looper so every callback from the two taps has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserConfig.hasToken() || login.isFinishing)
    }

    @Test
    fun register() {
        val phone = "13900000002"
        val register = signInScreen().apply { tap(R.id.user_tv_register_now) }.let { nextScreen() }
        register.type(R.id.user_et_phone, phone)
        register.tap(R.id.user_count_down)
        // The code is sent by the captcha page, which the stand-in's issueCode stands for.
        assertTrue(shadowOf(AppStart.app).nextStartedActivity.getStringExtra("webUrl")!!.endsWith("phone=$phone"))
        register.type(R.id.user_et_verify, UserHandlers.issueCode(phone))
        register.type(R.id.user_et_pwd, "abc123")
        register.tap(R.id.user_iv_protocol)
        register.tap(R.id.user_sl_register)
        // A new registration goes on to profile completion.
        assertTrue(nextScreen() is PerfectUserInfoActivity)
        assertEquals("abc123", UserHandlers.account(phone)!!.password)
    }

    @Test
    fun resetAForgottenPassword() {
        val reset = signInScreen().apply { tap(R.id.user_tv_find_pwd) }.let { nextScreen() }
        reset.type(R.id.user_et_phone, UserHandlers.SEED_PHONE)
        reset.tap(R.id.user_count_down)
        waitFor { UserHandlers.sentCode(UserHandlers.SEED_PHONE) != null }
        // On this screen the fields are reached by their hint text rather than by id.
        reset.typeAt("请输入验证码", UserHandlers.sentCode(UserHandlers.SEED_PHONE)!!)
        reset.typeAt("请输入新密码", "newpass")
        reset.tap(R.id.user_sl_resetting)
        waitFor { reset.isFinishing }
        assertEquals("newpass", UserHandlers.account(UserHandlers.SEED_PHONE)!!.password)
        // Success is reported only by a toast.
        assertEquals("重置成功", toast())
    }

    /**
     * Signs in, opens the Mine tab, then opens the settings screen from it.
     */
    private fun settings(): Activity = mine().apply { tap(R.id.user_iv_user_home_setting) }.let { nextScreen() }

    @Test
    fun changePasswordAfterVerifyingThePhone() {
        val modify = settings().apply { tap(R.id.user_fl_setting_modify_pwd_root) }.let { nextScreen() }
        // No phone is typed, because the code goes to the signed-in account's phone; that is why
        // the seeded phone's code is read.
        modify.tap(R.id.user_cdv_send_verify_code)
        waitFor { UserHandlers.sentCode(UserHandlers.SEED_PHONE) != null }
        modify.type(R.id.user_et_verify, UserHandlers.sentCode(UserHandlers.SEED_PHONE)!!)
        modify.tap(R.id.user_sl_verify_phone)
        // The new-password fields appear only after the phone step passes, so the repeat field's
        // presence marks that step.
        waitFor { modify.findViewById<View>(R.id.user_et_re_pwd) != null }
        modify.type(R.id.user_et_pwd, "pw2")
        modify.type(R.id.user_et_re_pwd, "pw2")
        modify.tap(R.id.user_sl_commit)
        waitFor { modify.isFinishing }
        assertEquals("pw2", UserHandlers.account(UserHandlers.SEED_PHONE)!!.password)
    }

    @Test
    fun changePhoneAfterVerifyingThePassword() {
        val phone = "13900000003"
        val modify = settings().apply { tap(R.id.user_fl_setting_modify_phone_root) }.let { nextScreen() }
        modify.type(R.id.user_et_pwd, UserHandlers.SEED_PASSWORD)
        modify.tap(R.id.user_sl_verify_pwd)
        // The send-code view exists only after the password has been verified.
        waitFor { modify.findViewById<View>(R.id.user_cdv_send_verify_code) != null }
        modify.type(R.id.user_et_phone, phone)
        modify.tap(R.id.user_cdv_send_verify_code)
        // Consumes the captcha web screen started for the new phone, which also checks the phone
        // in its URL.
        assertTrue(shadowOf(AppStart.app).nextStartedActivity.getStringExtra("webUrl")!!.endsWith("phone=$phone"))
        modify.type(R.id.user_et_verify, UserHandlers.issueCode(phone))
        modify.tap(R.id.user_sl_commit)
        waitFor { modify.isFinishing }
        // Both the locally stored phone and the backend account move to the new number.
        assertEquals(phone, UserConfig.phone)
        assertTrue(UserHandlers.account(phone) != null)
    }

    @Test
    fun editProfile() {
        // Puts an image file in the app's pictures directory and grants the media permissions, so
        // the album choice has something to pick.
        File(AppStart.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png").writeBytes(ByteArray(8))
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        val edit = mine().apply { tap(R.id.user_iv_modify_user_info) }.let { nextScreen() } as ModifyUserInfoActivity
        // The view model loads the current profile asynchronously, so the field is checked only
        // after it arrives.
        waitFor { edit.viewModel.nickName.value == "学员1001" }
        assertEquals("学员1001", edit.findViewById<EditText>(R.id.user_et_nick_name).text.toString())
        edit.tap(R.id.user_iv_head)
        edit.tapText("从手机相册选择")
        // headUrl turns non-empty once the picked image has been handled.
        waitFor { edit.viewModel.headUrl.value!!.isNotEmpty() }
        edit.type(R.id.user_et_nick_name, "新名字")
        edit.type(R.id.user_et_major, "审计")
        edit.tap(R.id.user_tv_exam_season)
        waitFor { edit.shows("2027年上半年") }
        edit.tapText("2027年上半年")
        edit.tap(R.id.user_sl_commit)
        waitFor { edit.isFinishing }
        val profile = UserHandlers.account(UserHandlers.SEED_PHONE)!!.profile
        // The backend profile must hold the new name, the new exam season and the same head URL
        // the view model ended with.
        assertEquals(listOf("新名字", "2027年上半年", edit.viewModel.headUrl.value), listOf(profile["nickName"], profile["examTime"], profile["stuImage"]))
    }

    /** Picks 北京市 北京市 海淀区 in the area list that the address dialog opens. */
    private fun Activity.fillAddress(name: String) {
        // Expects the address dialog to be open already; the text fields are filled by id before
        // the area picker is used.
        type(R.id.user_et_dialog_add_address_name, name)
        type(R.id.user_et_dialog_add_address_phone, "13911112222")
        type(R.id.user_et_dialog_add_address_addtional, "1号楼")
        tap(R.id.user_fl_dialog_add_address_select_area)
        waitFor { shows("北京市") }
        // 北京市 is tapped twice, once at each of the first two levels of the area list, before 海淀区.
        tapText("北京市")
        tapText("北京市")
        tapText("海淀区")
        // The area label puts a space after each of the three levels, trailing one included. The
        // backend stores it unchanged, as addEditAndDeleteAddresses asserts.
        waitFor { text(R.id.user_tv_dialog_add_address_area) == "北京市 北京市 海淀区 " }
        tap(R.id.user_sl_address_commit_add)
    }

    @Test
    fun addEditAndDeleteAddresses() {
        val list = settings().apply { tap(R.id.user_fl_setting_address) }.let { nextScreen() }
        // 张三 is the address the seeded account already has.
        waitFor { list.shows("张三") }
        list.tap(R.id.user_sl_root_address_footer)
        list.fillAddress("李四")
        waitFor { list.shows("李四") }
        // The same list object is checked again at the end, after the delete.
        val addresses = UserHandlers.account(UserHandlers.SEED_PHONE)!!.addresses
        assertEquals("北京市 北京市 海淀区 ", addresses.last()["address"])

        // Row 1 is the address just added, after 张三 in row 0.
        list.findViewById<RecyclerView>(R.id.user_recycler_view).getChildAt(1).findViewById<View>(R.id.user_item_address_list_update).tap()
        list.type(R.id.user_et_dialog_add_address_name, "王五")
        list.tap(R.id.user_sl_address_commit_add)
        waitFor { list.shows("王五") }

        // Row 1 now holds the renamed 王五 entry.
        list.findViewById<RecyclerView>(R.id.user_recycler_view).getChildAt(1).findViewById<View>(R.id.user_item_address_list_delete).tap()
        list.tapText("确定")
        waitFor { !list.shows("王五") }
        assertEquals(listOf("张三"), addresses.map { it["name"] })
    }

    @Test
    fun pickAndChangeAnOrdersAddress() {
        val parcels = mine().apply { tap(R.id.user_fl_user_home_express_delivery) }.let { nextScreen() }
        // The select-address button is shown only once the parcel list has loaded.
        waitFor { parcels.findViewById<View>(OrderR.id.order_sl_select_address)?.isShown == true }
        parcels.tap(OrderR.id.order_sl_select_address)
        // The address list is started for a result, and tapping 张三's use button hands that address
        // back to the parcel screen.
        result(parcels) {
            waitFor { shows("张三") }
            findViewById<View>(R.id.user_item_address_list_use).tap()
        }
        // a1 is 张三's address id; aStudyCardWithABookHasItsAddressPickedAfterEditingTheList expects
        // the same id.
        waitFor { server.handlers.OrderHandlers.parcels(UserHandlers.account(UserHandlers.SEED_PHONE)!!).first()["addressId"] == "a1" }

        // Once an address is set, the screen offers the replace-address button instead.
        waitFor { parcels.findViewById<View>(OrderR.id.order_sl_replace_address)?.isShown == true }
        parcels.tap(OrderR.id.order_sl_replace_address)
        result(parcels) {
            tap(R.id.user_sl_add_address)
            fillAddress("李四")
            waitFor { shows("李四") }
            // Not exact, because the new row's text holds more than the name.
            tapText("李四", exact = false)
            tap(R.id.user_sl_submit_change)
        }
        // The parcel now carries the newly added address, identified by its name.
        waitFor { server.handlers.OrderHandlers.parcels(UserHandlers.account(UserHandlers.SEED_PHONE)!!).first()["addressName"] == "李四" }
    }

    @Test
    fun myCoupons() {
        val coupons = mine().apply { tap(R.id.user_fl_user_home_coupon_list) }.let { nextScreen() }
        waitFor { coupons.shows("满100减20") }
    }

    @Test
    fun claimInTheCouponCentreFromAHomeBanner() {
        // Logs in before the main screen starts, as mine does, but stays on the home tab.
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
        val main = toMain()
        // The home page's second banner links the coupon centre (link type 5): swiped to, and tapped.
        val pager = main.find<BannerViewPager<*>>()!!.find<ViewPager2>()!!
        // The banner adapter fills only after the home data loads, and page 1 needs at least two
        // items.
        waitFor { (pager.adapter?.itemCount ?: 0) > 1 }
        // Jumps to page 1 without smooth scrolling, so no scroll animation has to run.
        pager.setCurrentItem(1, false)
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        val pages = pager.getChildAt(0) as RecyclerView
        // Compose lays the home page out when it draws.
        waitFor {
            // On every check, drawing into a 1×1 bitmap forces layout and drawing even though
            // there is no real screen.
            main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Keeps looping until the second page's item view is attached and shown.
            pages.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true
        }
        with(AppStart) { pages.findViewHolderForAdapterPosition(1)!!.itemView.tap() }
        val centre = nextScreen()
        waitFor { centre.shows("新人专享券") && centre.shows("会计基础精讲") }
        assertTrue(centre.shows("点击领取"))
        (centre as GetCouponCenterActivity).binding.userSlReceiveCoupon.tap()
        // The claim must add coupon k2 to the seeded account.
        waitFor { UserHandlers.account(UserHandlers.SEED_PHONE)!!.coupons.any { it["couponId"] == "k2" } }
    }

    @Test
    fun favouritesListAndDelete() {
        val collect = mine().apply { tap(R.id.user_fl_my_collect) }.let { nextScreen() }
        waitFor { collect.shows("会计基础精讲") }
        // An exact match on 299 keeps a longer number such as 1299 from counting.
        assertTrue(collect.textView("299", exact = true) != null && collect.shows("总24课时"))
        collect.tap(R.id.user_iv_delete_collect)
        collect.tapText("确定")
        waitFor { !collect.shows("会计基础精讲") }
        // Switches to the free-course tab, whose item was not deleted.
        collect.tapText("免费课")
        waitFor { collect.shows("财务管理直播") }
        assertTrue(UserHandlers.account(UserHandlers.SEED_PHONE)!!.courses.isEmpty())
    }

    @Test
    fun siteMessagesReadAndDelete() {
        val messages = mine().apply { tap(R.id.user_iv_user_home_message) }.let { nextScreen() }
        waitFor { messages.shows("开课通知") && messages.shows("活动通知") }
        messages.tapText("开课通知")
        val detail = nextScreen()
        assertEquals("您的课程已开课", detail.text(R.id.user_tv_content))
        // Opening a notice makes the backend mark it read with status "1".
        waitFor { UserHandlers.account(UserHandlers.SEED_PHONE)!!.notices.first()["status"] == "1" }
        detail.tap(R.id.user_sl_delete)
        detail.tapText("确定")
        waitFor { detail.isFinishing }
        waitFor { !messages.shows("开课通知") }
        // Only n2 remains after the opened notice is deleted.
        assertEquals(listOf("n2"), UserHandlers.account(UserHandlers.SEED_PHONE)!!.notices.map { it["noticeId"] })
    }

    @Test
    fun pushSettingsSavedOnLeaving() {
        val push = settings().apply { tap(R.id.user_fl_setting_push_root) }.let { nextScreen() }
        waitFor { push.shows("课程开播提醒") }
        // Toggles this reminder's switch; the test expects the change to be saved only when the
        // screen is left.
        push.tapText("课程开播提醒")
        (push as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The back press above, rather than finish(), lets the screen's own back handling save the
        // setting before it closes.
        waitFor { push.isFinishing }
        assertEquals("0", UserHandlers.account(UserHandlers.SEED_PHONE)!!.pushes["1"])
    }

    @Test
    fun clearTheWebCache() {
        // A non-zero size is set first, so reaching 0 proves the clear actually ran.
        AppConfig.webCacheSize = 4096L
        val clear = settings().apply { tap(R.id.user_fl_setting_clear_cache_root) }.let { nextScreen() }
        clear.tap(R.id.user_fl_clean_web)
        clear.tap(R.id.user_sl_clean)
        waitFor { AppConfig.webCacheSize == 0L }
    }

    @Test
    fun closeTheAccount() {
        val settings = settings()
        settings.tap(R.id.user_fl_setting_logoff)
        settings.tapText("确定")
        // Closing the account drops the stored token; the app then starts the main screen again.
        waitFor { !UserConfig.hasToken() }
        assertTrue(nextScreen() is MainActivity)
        // The account is removed from the backend as well.
        assertEquals(null, UserHandlers.account(UserHandlers.SEED_PHONE))
    }

    @Test
    fun feedbackWithAnImage() {
        File(AppStart.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "bug.png").writeBytes(ByteArray(8))
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        val feedback = mine().apply { tap(R.id.user_fl_problem_feedback) }.let { nextScreen() }
        feedback.tap(R.id.user_sl_select_problem_feedback_type_root)
        waitFor { feedback.shows("播放问题") }
        feedback.tapText("播放问题")
        feedback.type(R.id.user_et_feedback_content, "视频卡顿")
        feedback.tap(R.id.user_iv_feedback)
        feedback.tapText("从手机相册选择")
        // The delete button on the picked image appears once selection is done.
        waitFor { feedback.findViewById<View>(R.id.user_iv_feedback_delete)?.isShown == true }
        feedback.tap(R.id.user_ccb_commit_feedback)
        // After submitting, the form is replaced by a view with a back-home button.
        waitFor { feedback.findViewById<View>(R.id.user_sl_back_home) != null }
        feedback.tap(R.id.user_sl_back_home)
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun viewAndSignACourseAgreement() {
        val agreements = mine().apply { tap(R.id.user_fl_agreement) }.let { nextScreen() }
        waitFor { agreements.shows("会计基础精讲课程协议") }
        agreements.tap(R.id.user_sl_root)
        // Tapping the row starts a document viewer with the handout URL under the backend's base;
        // nextStartedActivity also takes it off the queue.
        assertEquals(backend.baseUrl + "/web/handout.pdf", shadowOf(AppStart.app).nextStartedActivity.getStringExtra("documentUrl"))
        agreements.tap(R.id.user_iv_download)
        // The download is only queued, and the toast confirms it.
        waitFor { toast() == "已添加到下载队列，请到文件管理器查看" }
        agreements.tap(R.id.user_sl_agreement_sign)
        agreements.type(R.id.user_et_agreement_sign_name, "张三")
        agreements.type(R.id.user_et_agreement_sign_phone, UserHandlers.SEED_PHONE)
        agreements.tap(R.id.user_sl_agreement_sign_commit)
        waitFor { toast() == "签署成功" }
    }

    @Test
    fun activateAStudyCard() {
        val cards = mine().apply { tap(R.id.user_fl_study_card) }.let { nextScreen() }
        cards.tap(R.id.user_ccb_exchange_study_card)
        // The exchange screen is started from the card list, which shows the new course once the
        // exchange screen has finished.
        val exchange = nextScreen()
        exchange.type(R.id.user_et_card_number, "SC1001")
        exchange.type(R.id.user_et_card_pwd, "8888")
        exchange.tap(R.id.user_ccb_exchange)
        waitFor { exchange.isFinishing }
        waitFor { cards.shows("会计基础精讲") }
    }

    @Test
    fun aStudyCardWithABookHasItsAddressPickedAfterEditingTheList() {
        var picked: String? = null
        // Replaces the handler for /order/addAddress so it records which address id the app sends.
        BackendServer.answer("/order/addAddress") { picked = it.params["addressId"]; """{"code":"0","msg":""}""" }
        val exchange = mine().apply { tap(R.id.user_fl_study_card) }.let { nextScreen() }.apply { tap(R.id.user_ccb_exchange_study_card) }.let { nextScreen() }
        exchange.type(R.id.user_et_card_number, "SC1002")
        exchange.type(R.id.user_et_card_pwd, "6666")
        exchange.tap(R.id.user_ccb_exchange)
        // Card SC1002 needs an address, so exchanging it starts the address list for a result.
        result(exchange) {
            waitFor { shows("张三") }
            viewWithText("编辑").tap() // editing: the rows offer 修改 and no 使用
            // Edit mode is confirmed when the update button is shown and the use button is hidden.
            waitFor { findViewById<View>(R.id.user_item_address_list_update).isShown && !findViewById<View>(R.id.user_item_address_list_use).isShown }
            viewWithText("完成").tap()
            // After leaving edit mode, a frame is needed for the rows to show the use button
            // again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame for the rows to lay out
            // The first row is 张三, so a1 is the id sent with the add-address request.
            findViewById<View>(R.id.user_item_address_list_use).tap()
        }
        waitFor { exchange.isFinishing }
        assertEquals("a1", picked)
    }

    @Test
    fun theSplashSignInAndRegisterNameTheSameTerms() {
        // The splash screen is launched on its own so its terms text can be read as well.
        val splash = launch(SplashActivity::class.java)
        val login = signInScreen()
        val register = login.apply { tap(R.id.user_tv_register_now) }.let { nextScreen() }
        // Pulls the 《…用户协议》 title out of each screen's terms text, which textView finds by the
        // substring 用户协议》.
        val terms = listOf(splash, login, register).map { Regex("《[^》]*用户协议》").find((it.textView("用户协议》") as TextView).text)!!.value }
        // distinct() leaves a single entry only when all three screens name the same terms.
        assertEquals(listOf("《星河教育用户协议》"), terms.distinct())
    }
}
