/*
 * Fetches one teacher's detail record from the server as a suspend call and returns it parsed as
 * TeacherDetailModel.
 */
package com.solrebex.modulecourse.ui.teacher_detail

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulecourse.model.TeacherDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 讲师详情 ViewModel
 */
@HiltViewModel
class TeacherDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /* ****************************************** 网络请求 ****************************************** */

    /**
     * 讲师详情数据
     */
    suspend fun reqTeacherDetailData(teacherId: String): TeacherDetailModel = coroutineScope {
        // coroutineScope gives Post the scope it runs in, so the request is cancelled with the
        // caller and a failure from await is rethrown to it.
        Post<TeacherDetailModel>("/course/teacherInfo") {
            // The request body is a JSON object with the single key teacherId.
            json("teacherId" to teacherId)
        }.await()
    }

}
