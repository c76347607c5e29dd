/*
 * Keeps the feedback form state (type code, display text, content and image URL) in a
 * SavedStateHandle so it survives process recreation, and posts the form to the server. The
 * feedback type list is requested once and then cached in memory for later calls.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.ProblemFeedbackTypeModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.liveDataProperty
import app.savedstate.savedStateProperty

@HiltViewModel
class ProblemFeedbackCommitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * 问题反馈类型模型
     */
    private var problemFeedbackTypeModel: ProblemFeedbackTypeModel? = null


    /**
     * 反馈提交的类型
     */
    var feedbackType by savedStateHandle.savedStateProperty("")

    /**
     * 反馈提交的类型(显示文本)
     */
    val feedbackTypeShow: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    /**
     * 反馈内容
     */
    val feedbackContent: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    /**
     * 上传图片
     */
    val feedbackImg: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    /**
     * 问题反馈
     */
    suspend fun commitProblemFeedback() = coroutineScope {
        Post<BaseModel>("/feedBack/addFeedBack") {
            // The type is sent as its stored code, not the display text held in feedbackTypeShow.
            json(
                "type" to feedbackType,
                "content" to feedbackContent.value,
                "imageUrl" to feedbackImg.value,
            )
        }.await()
    }

    /**
     * 下载问题反馈类型数据
     */
    suspend fun reqProblemFeedbackTypeData() = coroutineScope {
        // The cache lives only in this ViewModel, not in saved state, so the list is requested
        // again after recreation.
        if (problemFeedbackTypeModel == null) {
            Post<ProblemFeedbackTypeModel>("/feedBack/typeList").await().also {
                problemFeedbackTypeModel = it
            }
        } else {
            // Safe to assert here, because the field is only ever assigned a non-null value.
            problemFeedbackTypeModel!!
        }
    }
}
