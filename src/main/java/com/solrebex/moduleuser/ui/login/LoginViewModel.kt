/*
 * Holds the login screens' input as saved-state LiveData and turns each sign-in kind into a
 * UserRepository call. Password and SMS-code logins return their LoginModel straight to the
 * caller, which decides what to do next. WeChat and QQ go through otherLogin: it asks ShareManager
 * for the platform's user info, exchanges its openid for a model and publishes the outcome in
 * otherLoginState, where the activity routes on it.
 */
package com.solrebex.moduleuser.ui.login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.savedstate.liveDataProperty
import app.thirdparty.ShareManager
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.LoginModel
import com.solrebex.moduleuser.model.OtherLoginState
import com.solrebex.moduleuser.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 登录: password, SMS code, and WeChat / QQ sign-in with binding a phone afterwards
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * These four fields are delegated to savedStateHandle, each starting at the value passed to
     * liveDataProperty, so typed input is restored with the handle.
     */
    val phone: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val password: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val code: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val agreeProtocol: MutableLiveData<Boolean> by savedStateHandle.liveDataProperty(false)

    /**
     * 第三方登录结果
     */
    val otherLoginState = MutableLiveData<OtherLoginState>()

    /**
     * otherType is passed through as given; PhoneLoginActivity leaves it null for a plain code
     * login.
     */
    suspend fun sendVerifyCode(phone: String, otherType: String? = null): BaseModel =
        userRepository.sendVerifyCode(phone, otherType)

    /**
     * 账号密码登录
     */
    suspend fun login(phone: String, password: String): LoginModel =
        userRepository.login(phone, password = password)

    /**
     * 验证码登录, binding the third-party account when one is given
     */
    suspend fun login(
        phone: String,
        code: String,
        otherType: String?,
        openId: String? = null,
        realName: String? = null,
        stuImage: String? = null
    ): LoginModel = userRepository.login(
        phone,
        verificationCode = code,
        otherType = otherType,
        openId = openId,
        realName = realName,
        stuImage = stuImage
    )

    /**
     * 微信登录
     */
    suspend fun performLogin(activity: Activity) =
        otherLogin("wx", ShareManager.instance.getWeixinInfo(activity))

    /**
     * QQ登录
     */
    suspend fun performAlternateLogin(activity: Activity) =
        otherLogin("qq", ShareManager.instance.getQqInfo(activity))

    /**
     * [platformInfo] is the platform's user map, or RESULT_CANCEL / RESULT_ERROR, which leave the
     * state as it is.
     */
    private suspend fun otherLogin(otherType: String, platformInfo: Any) {
        // A map without an openid also returns quietly. A repository exception propagates to the
        // caller's scope, so otherLoginState changes only after a call succeeds.
        val info = platformInfo as? Map<*, *> ?: return
        val openId = info["openid"]?.toString() ?: return
        val model = userRepository.otherLogin(otherType, openId)
        // needBindPhone follows the token alone: a null or empty token means bind, whatever finish
        // says. With a token and finish false, needPerfectUserInfo is true; with a token and
        // finish true, both flags are false.
        otherLoginState.value = OtherLoginState(
            success = true,
            needBindPhone = model.token.isNullOrEmpty(),
            otherType = otherType,
            openId = openId,
            realName = info["name"]?.toString(),
            stuImage = info["iconurl"]?.toString(),
            needPerfectUserInfo = !model.finish,
            token = model.token,
            userId = model.stuId
        )
    }
}
