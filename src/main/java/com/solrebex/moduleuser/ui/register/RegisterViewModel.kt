package com.solrebex.moduleuser.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.utils.isTablet
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.moduleuser.model.RegisterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.savedLiveData
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/**
 * 注册
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * These are kept in SavedStateHandle so the form survives process recreation. Text fields
     * start empty and the agreement starts unchecked.
     */
    val pwd: MutableLiveData<String> by savedStateHandle.savedLiveData("")
    val verify: MutableLiveData<String> by savedStateHandle.savedLiveData("")
    val phone: MutableLiveData<String> by savedStateHandle.savedLiveData("")
    val agreeProtocol: MutableLiveData<Boolean> by savedStateHandle.savedLiveData(false)

    /**
     * Suspends until the RegisterModel arrives. A failed request is rethrown from coroutineScope,
     * so callers must handle it.
     */
    suspend fun registerAccount(phone: String, verify: String, pwd: String): RegisterModel {
        return coroutineScope {
            Post<RegisterModel>("/register") {
                // deviceType is "TABLET" when isTablet() is true, otherwise "PHONE".
                s0(
                    "phone" to phone,
                    "verificationCode" to verify,
                    "password" to pwd,
                    "deviceId" to AppConfig.getUniqueId(),
                    "deviceType" to if (isTablet()) "TABLET" else "PHONE"
                )
            }.await()
        }
    }
}
