/*
 * Holds the registration form state and sends the registration request as JSON with phone, code,
 * password and device identity, suspending until the response is parsed into a RegisterModel.
 */
package com.solrebex.moduleuser.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.moduleuser.model.RegisterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.savedstate.liveDataProperty
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/**
 * 注册
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Each form field is delegated to savedStateHandle with an initial value: empty strings for
     * text, false for protocol agreement.
     */
    val pwd: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val verify: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val phone: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val agreeProtocol: MutableLiveData<Boolean> by savedStateHandle.liveDataProperty(false)

    suspend fun registerAccount(phone: String, verify: String, pwd: String): RegisterModel {
        // coroutineScope gives Post the CoroutineScope it runs in and returns only after await
        // yields the parsed RegisterModel.
        return coroutineScope {
            Post<RegisterModel>("/register") {
                // deviceType is "TABLET" when DeviceUtils.isTablet() is true, otherwise "PHONE".
                json(
                    "phone" to phone,
                    "verificationCode" to verify,
                    "password" to pwd,
                    "deviceId" to AppConfig.getUniqueId(),
                    "deviceType" to if (DeviceUtils.isTablet()) "TABLET" else "PHONE"
                )
            }.await()
        }
    }
}
