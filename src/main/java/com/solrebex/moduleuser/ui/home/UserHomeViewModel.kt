/*
 * User center view model that passes user info loading straight to the injected UserRepository,
 * keeping no state of its own.
 */
package com.solrebex.moduleuser.ui.home

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.UserInfoModel
import com.solrebex.moduleuser.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 用户中心
 *
 */
@HiltViewModel
class UserHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): UserInfoModel? {
        // The repository's result may be null, so callers must handle a missing user.
        return userRepository.getUserInfo()
    }

}
