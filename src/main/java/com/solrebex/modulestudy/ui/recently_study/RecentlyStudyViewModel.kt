/*
 * Posts to "/course/recentStudy" and suspends until the reply is parsed into the returned
 * RecentlyStudyModel.
 */
package com.solrebex.modulestudy.ui.recently_study

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.RecentlyStudyModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class RecentlyStudyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Because this runs inside coroutineScope, callers must suspend, and any exception thrown by
     * await reaches them.
     */
    suspend fun reqRecentlyStudyData() = coroutineScope {
        Post<RecentlyStudyModel>("/course/recentStudy").await()
    }

}
