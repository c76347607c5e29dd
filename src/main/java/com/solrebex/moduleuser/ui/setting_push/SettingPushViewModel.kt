/*
 * Exposes two suspend network calls for push settings: a POST that loads them as SettingPushModel,
 * and a POST that sends the chosen ids.
 */
package com.solrebex.moduleuser.ui.setting_push

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.SettingPushModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class SettingPushViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * 查询推送
     */
    suspend fun reqPushData() = coroutineScope {
        // Post needs the scope that coroutineScope supplies; await suspends the caller until the
        // parsed reply arrives.
        Post<SettingPushModel>("/pushSet/list").await()
    }

    /**
     * 设置推送
     */
    suspend fun setPush(
        pushIds: String
    ) = coroutineScope {
        Post<BaseModel>("/pushSet/set") {
            // The ids go out as a single string value under the pushIds key.
            json("pushIds" to pushIds)
        }.await()
    }
}
