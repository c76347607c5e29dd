/*
 * Holds the password, phone number and verification code as saved-state LiveData and posts them to
 * two endpoints. validPassword sends only pwd and modifyPhone sends phone and verify, so those
 * values must be set before each call. Both calls suspend until the response is parsed into a
 * BaseModel.
 */
package com.solrebex.moduleuser.ui.modify_phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.liveDataProperty

@HiltViewModel
class ModifyPhoneViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) :
    BaseViewModel() {
    // Backed by the SavedStateHandle so the values survive process death
    val pwd: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val phone: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val verify: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    suspend fun validPassword(): BaseModel = coroutineScope {
        Post<BaseModel>("/validPassword") {
            // pwd starts as an empty string, so if it is never set the request posts an empty
            // password.
            json("password" to pwd.value)
        }.await()
    }

    suspend fun modifyPhone(): BaseModel = coroutineScope {
        Post<BaseModel>("/updatePhone") {
            json("phone" to phone.value, "verificationCode" to verify.value)
        }.await()
    }
}
