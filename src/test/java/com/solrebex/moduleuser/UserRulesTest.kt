/*
 * Checks the account screens' local validation and how they handle failed backend answers. Each
 * test launches one screen, types into its fields, taps and waits for the latest toast. count()
 * replaces a path's handler so a test can show that no request was sent. Signed-in tests first put
 * a token from a login against the backend into UserConfig. The last test binds the two address
 * row layouts directly, with no screen.
 */
package com.solrebex.moduleuser

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import app.constants.ItemCodes
import com.privorix.jbsd.cc.AppStart
import com.privorix.jbsd.cc.AppStart.launch
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.AppStart.tap
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.databinding.UserItemAddressListBinding
import com.solrebex.moduleuser.databinding.UserItemAddressListBindingImpl
import com.solrebex.moduleuser.databinding.UserItemOrderChangeAddressBinding
import com.solrebex.moduleuser.databinding.UserItemOrderChangeAddressBindingImpl
import com.solrebex.moduleuser.model.AddressDetailModel
import com.solrebex.moduleuser.repository.UserRepository
import com.solrebex.moduleuser.ui.agreement.AgreementActivity
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import com.solrebex.moduleuser.ui.setting.SettingActivity
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivity
import com.solrebex.moduleuser.ui.study_card.exchange.StudyCardExchangeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import server.BackendServer
import server.handlers.UserHandlers

/** The rules the account jobs rest on: what is refused before a request, and a failed answer's message. */
@RunWith(RobolectricTestRunner::class)
class UserRulesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Sets the text in one step; the isEnabled assertions below rely on the screen reacting to it
     * as it would to typing.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Only the latest toast is read, so each wait compares against whatever the most recent action
     * showed.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Counts the requests to [path] (answering as a failure would). */
    private fun count(path: String): () -> Int {
        var n = 0
        BackendServer.answer(path) { n++; """{"code":"1","msg":"unexpected"}""" }
        return { n }
    }

    @Test
    fun signInIsRefusedBeforeAnyRequest() {
        val requests = count("/login")
        val login = launch(PwdLoginActivity::class.java)
        val button = login.findViewById<View>(R.id.user_sl_login)
        login.type(R.id.user_et_phone, UserHandlers.SEED_PHONE)
        assertFalse(button.isEnabled) // no password yet
        login.type(R.id.user_et_pwd, "x")
        // The agreement box is still unticked, so this tap only brings up the agreement toast.
        login.tap(R.id.user_sl_login)
        waitFor { toast() == "请阅读并同意《星河教育用户协议》和《隐私条款》" }
        login.tap(R.id.user_iv_protocol)
        // Ten digits, one short of a phone number, after the agreement was ticked.
        login.type(R.id.user_et_phone, "1380000000")
        login.tap(R.id.user_sl_login)
        waitFor { toast() == "手机号错误" }
        login.type(R.id.user_et_phone, "")
        // Emptying the phone disables the button again, even with a password typed.
        assertFalse(button.isEnabled)
        assertEquals(0, requests())
    }

    @Test
    fun aFailedAnswerShowsItsMessageAndSignsNobodyIn() {
        val login = launch(PwdLoginActivity::class.java)
        login.type(R.id.user_et_phone, UserHandlers.SEED_PHONE)
        login.type(R.id.user_et_pwd, "wrong")
        login.tap(R.id.user_iv_protocol)
        login.tap(R.id.user_sl_login)
        waitFor { toast() == "账号或密码错误" }
        // Both parts must be false: no token was stored and the login screen stays open after the
        // failed answer's message.
        assertFalse(UserConfig.hasToken() || login.isFinishing)
    }

    @Test
    fun differingNewPasswordsAreRefusedBeforeARequest() {
        signIn()
        // The code is sent to UserConfig.phone, so it is set to the seeded phone, for which the
        // backend keeps the code it sent.
        UserConfig.phone = UserHandlers.SEED_PHONE
        val requests = count("/updatePassword")
        val modify = launch(ModifyPwdActivity::class.java)
        modify.tap(R.id.user_cdv_send_verify_code)
        waitFor { UserHandlers.sentCode(UserHandlers.SEED_PHONE) != null }
        modify.type(R.id.user_et_verify, UserHandlers.sentCode(UserHandlers.SEED_PHONE)!!)
        modify.tap(R.id.user_sl_verify_phone)
        // The password fields exist only after the phone is verified, so the wait is on
        // user_et_re_pwd appearing.
        waitFor { modify.findViewById<View>(R.id.user_et_re_pwd) != null }
        modify.type(R.id.user_et_pwd, "pw2")
        modify.type(R.id.user_et_re_pwd, "pw3")
        modify.tap(R.id.user_sl_commit)
        waitFor { toast() == "两次密码不一样" }
        assertEquals(0, requests())
    }

    @Test
    fun aWrongStudyCardShowsTheAnswersMessage() {
        signIn()
        val exchange = launch(StudyCardExchangeActivity::class.java)
        exchange.type(R.id.user_et_card_number, "SC1001")
        exchange.type(R.id.user_et_card_pwd, "0000")
        exchange.tap(R.id.user_ccb_exchange)
        waitFor { toast() == "卡号或密码错误" }
        // A refused exchange leaves the screen open with the answer's message shown.
        assertFalse(exchange.isFinishing)
    }

    /**
     * Keeps only the token from the login; unlike studyTab in StudyJobsTest, userId is not set.
     */
    private fun signIn() {
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
    }

    @Test
    fun anAgreementIsSignedOnlyWithANameAndAnElevenDigitPhone() {
        signIn()
        val requests = count("/course/signProtocols")
        val agreements = launch(AgreementActivity::class.java)
        // The sign button is only found once the agreements have loaded.
        waitFor { agreements.findViewById<View>(R.id.user_sl_agreement_sign) != null }
        agreements.tap(R.id.user_sl_agreement_sign)
        // Submitting with both fields empty brings up the empty-field toast.
        agreements.tap(R.id.user_sl_agreement_sign_commit)
        waitFor { toast() == "输入框不能为空" }
        agreements.type(R.id.user_et_agreement_sign_name, "张三")
        // Seven digits, while the check wants exactly eleven.
        agreements.type(R.id.user_et_agreement_sign_phone, "1380000")
        agreements.tap(R.id.user_sl_agreement_sign_commit)
        waitFor { toast() == "手机号需要11位" }
        assertEquals(0, requests())
    }

    @Test
    fun aRefusedAccountClosingKeepsTheUserSignedIn() {
        signIn()
        // Overrides /cancellation with a failed answer, whose msg the toast must repeat word for
        // word.
        BackendServer.answer("/cancellation") { """{"code":"1","msg":"有未完成的订单"}""" }
        val settings = launch(SettingActivity::class.java)
        settings.tap(R.id.user_fl_setting_logoff)
        waitFor { runCatching { settings.viewWithText("确定") }.isSuccess }
        settings.viewWithText("确定").tap()
        waitFor { toast() == "有未完成的订单" }
        assertTrue(UserConfig.hasToken())
    }

    @Test
    fun addressRowsSetToNoAddressClearTheirText() {
        // The casts to the generated Impl classes give access to bound views such as mboundView1
        // and mboundView2.
        val list = UserItemAddressListBinding.inflate(LayoutInflater.from(AppStart.app)) as UserItemAddressListBindingImpl
        val change = UserItemOrderChangeAddressBinding.inflate(LayoutInflater.from(AppStart.app)) as UserItemOrderChangeAddressBindingImpl
        for (row in listOf(list, change)) {
            // A full address is bound first, so the text views hold something to clear.
            row.setVariable(ItemCodes.model, AddressDetailModel("a1", "张三", UserHandlers.SEED_PHONE, "北京市 北京市 海淀区 ", "1号楼", "1"))
            row.executePendingBindings()
            // Then a null model, applied at once by executePendingBindings.
            row.setVariable(ItemCodes.model, null)
            row.executePendingBindings()
        }
        // All four texts, two from each layout, must be empty after the null model.
        assertEquals(List(4) { "" }, listOf(list.nameAndPhone, list.addressText, change.mboundView1, change.mboundView2).map { it.text.toString() })
    }
}
