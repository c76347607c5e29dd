/*
 * A view model that loads the offline-institutions screen's data through suspend calls, so callers
 * must run them in a coroutine. The floor-list and home fetches pass a caller-supplied URL to
 * HomeRepository, while the institution list is posted directly to a fixed path.
 */
package com.solrebex.modulehome.ui.offline_institutions.list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulehome.model.FloorListModel
import com.solrebex.modulehome.model.HomeModel
import com.solrebex.modulehome.model.OfflineInstitutionsListModel
import com.solrebex.modulehome.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class OfflineInstitutionsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    homeRepository: HomeRepository,
) : BaseViewModel() {

    val repository: HomeRepository = homeRepository

    suspend fun fetchFloorList(url: String): FloorListModel {
        return repository.reqFloorListData(url)
    }
    suspend fun fetchHomeData(url: String): HomeModel {
        return repository.reqHomeData(url)
    }

    /**
     * coroutineScope supplies the scope Post runs in, tying the request to the caller's coroutine
     * so cancelling the caller cancels the request.
     */
    suspend fun reqOfflineInstitutionsListData(): OfflineInstitutionsListModel = coroutineScope {
        Post<OfflineInstitutionsListModel>("/org/orgList").await()
    }

}
