/*
 * Keeps the password-change form in the saved-state handle, so the phone, verification code and
 * both password fields outlive process recreation. It also offers three suspend network steps.
 * Sending a code goes through the user repository, while checking the code and saving the password
 * post JSON built from the current LiveData values. Fill verify before calling validVerifyCode,
 * and pwd and rePwd before calling modifyPwd.
 */
package com.solrebex.moduleuser.ui.modify_pwd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.savedstate.savedStateProperty
import app.savedstate.liveDataProperty
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class ModifyPwdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * A plain property rather than LiveData, so nothing can observe changes to the stored number.
     */
    var phone: String? by savedStateHandle.savedStateProperty("")
    val phoneShow: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val verify: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val pwd: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val rePwd: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    /**
     * 获取验证码
     * @param phoneNumber String
     * @return BaseModel
     */
    suspend fun sendVerifyCode(phoneNumber: String): BaseModel? {
        // sendVerifyCode is called with the number exactly as given; no format check is done here.
        return userRepository.sendVerifyCode(phoneNumber)
    }

    /**
     * 验证验证码
     * @return BaseModel
     */
    suspend fun validVerifyCode(): BaseModel? = coroutineScope {
        Post<BaseModel>("/validCode") {
            json("verificationCode" to verify.value)
        }.await()
    }

    /**
     * 修改密码（确认）
     * @return BaseModel
     */
    suspend fun modifyPwd(): BaseModel?  = coroutineScope {
        Post<BaseModel>("/updatePassword") {
            // Both entries are sent as typed; nothing here checks that they match.
            json("password" to pwd.value, "confirmPassword" to rePwd.value)
        }.await()
    }

}
