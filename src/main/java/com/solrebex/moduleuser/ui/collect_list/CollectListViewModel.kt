/*
 * Fetches the collection list by posting to the collect-list path and suspending until the reply
 * is parsed into a CollectListModel.
 */
package com.solrebex.moduleuser.ui.collect_list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.CollectListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class CollectListViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * 获取收藏列表数据
     */
    suspend fun reqCollectListData(): CollectListModel = coroutineScope {
        // coroutineScope supplies the scope that Post is called in. await suspends until the reply
        // becomes the CollectListModel returned here.
        Post<CollectListModel>("/collect/collectList").await()
    }
}
