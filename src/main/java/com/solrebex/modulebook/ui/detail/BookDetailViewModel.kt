/*
 * Keeps the detail screen's flags and course id in SavedStateHandle so they survive process
 * recreation, and fetches the course detail by posting the current id and combine flag as JSON.
 * Both values are read when the request is built, so they must be set before reqBookDetailData is
 * called.
 */
package com.solrebex.modulebook.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulebook.model.BookDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.savedstate.savedStateProperty
import app.savedstate.liveDataProperty
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * describe: 绘本课程详情viewModel
 */
@HiltViewModel
class BookDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    var associationFirstChecked: Boolean? by savedStateHandle.savedStateProperty(true) //是否点击了换角色的按钮
    private lateinit var bookDetailModel: BookDetailModel
    val currentCourseId: MutableLiveData<String> by savedStateHandle.liveDataProperty("") //当前课程id
    val currentCombine: String? by savedStateHandle.savedStateProperty("0") //是否组合课 0是普通课，1是组合课
    var receivedCoupon: Boolean? by savedStateHandle.savedStateProperty(false) //是否领取了优惠券

    suspend fun reqBookDetailData(): BookDetailModel = coroutineScope {
        // The awaited response is cached in bookDetailModel and returned; if await throws, the
        // exception propagates and the cached field is left unchanged.
        bookDetailModel = Post<BookDetailModel>("/cx/book/info") {
            json(
                "bookId" to currentCourseId.value,
                "combine" to currentCombine
            )
        }.await()

        bookDetailModel
    }
}
