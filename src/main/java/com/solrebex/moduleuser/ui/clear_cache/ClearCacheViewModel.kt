/*
 * Holds two flags choosing which caches to clear, web data and downloaded videos. Each is a
 * MutableLiveData taken from the saved-state handle through liveDataProperty, and each starts as
 * false.
 */
package com.solrebex.moduleuser.ui.clear_cache

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.savedstate.liveDataProperty
import javax.inject.Inject

@HiltViewModel
class ClearCacheViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    //清除web缓存
    val cleanWeb: MutableLiveData<Boolean> by savedStateHandle.liveDataProperty(false)
    //清除下载好的视频缓存
    val cleanDownloadVideo: MutableLiveData<Boolean> by savedStateHandle.liveDataProperty(false)

}
