/*
 * Posts the search keyword as the "search" JSON field to "/course/courseLectures" and returns the
 * reply parsed as StudyInfoListModel, so callers set searchKeyWords before calling
 * reqStudyInfoListData.
 */
package com.solrebex.modulestudy.ui.study_info_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.StudyInfoListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.liveDataProperty

@HiltViewModel
class StudyInfoListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    /*
    *
    * 搜索定义参数
    * */
    val searchKeyWords: MutableLiveData<String> by savedStateHandle.liveDataProperty(""
    )

    suspend fun reqStudyInfoListData() = coroutineScope {
        Post<StudyInfoListModel>("/course/courseLectures") {
            // The keyword is read when the request is built, so changing it later takes another
            // call.
            json("search" to searchKeyWords.value)
        }.await()
    }

}
