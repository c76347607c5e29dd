/*
 * Keeps the password-reset form in saved state and runs its requests: the phone, new password and
 * code fields survive process recreation through SavedStateHandle, sendVerifyCode asks the
 * repository for a code, and resettingPwd posts the current field values to the reset endpoint.
 */
package com.solrebex.moduleuser.ui.resetting_pwd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.savedstate.liveDataProperty
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class ResettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {
    val phone: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val pwd: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val verify: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    /**
     * Not sent with the reset request.
     */
    val agreeProtocol: MutableLiveData<Boolean> by savedStateHandle.liveDataProperty(false)
    suspend fun sendVerifyCode(phone: String): BaseModel = userRepository.sendVerifyCode(phone)
    /**
     * coroutineScope gives Post the scope it is launched in, and await suspends until the response
     * is parsed into BaseModel.
     */
    suspend fun resettingPwd(): BaseModel = coroutineScope {
        Post<BaseModel>("/reset") {
            json(
                "phone" to phone.value,
                "newPassword" to pwd.value,
                "verificationCode" to verify.value
            )
        }.await()
    }


}
