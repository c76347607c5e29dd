/*
 * Exposes a stream of paged courses for the screen, fed by a pager that builds a new paging source
 * over the injected repository whenever the data is loaded again.
 */
package com.solrebex.modulehome.ui.home.kill_course_more

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcompose.base.BaseComposeViewModel
import com.solrebex.modulehome.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class KillCourseMoreViewModel @Inject constructor(
    private val repository: HomeRepository
) : BaseComposeViewModel<KillCourseMoreUiState, KillCourseMoreIntent>(KillCourseMoreUiState()) {

    /**
     * Requests pages of 20 and fetches more when 5 items remain; cachedIn keeps loaded pages in
     * viewModelScope, so collecting again does not reload them.
     */
    val pagingData: Flow<PagingData<CommonCourseItemModel>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 5
        ),
        initialKey = null,
        pagingSourceFactory = {
            KillCourseMorePagingSource(repository)
        }
    ).flow.cachedIn(viewModelScope)

    override fun handleIntent(intent: KillCourseMoreIntent) {

    }

}
