/*
 * Loads featured course floor data by sending the two saved-state-backed ids as the JSON body of a
 * POST and returning the parsed FeaturedCourseModel.
 */
package com.solrebex.modulehome.ui.featured_course

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulehome.model.FeaturedCourseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty
import javax.inject.Inject

@HiltViewModel
class FeaturedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var currentFirstCategoryId: String? by savedStateHandle.savedStateProperty("0")

    var floorId: String? by savedStateHandle.savedStateProperty("0")

    /**
     * Reads both ids when called, so set them first; await suspends until the response is parsed,
     * and coroutineScope passes any failure up to the caller.
     */
    suspend fun reqFeaturedListData() = coroutineScope {
        Post<FeaturedCourseModel>("/home/floorInfoList") {
            json(
                "categoryId" to currentFirstCategoryId,
                "floorId" to floorId
            )
        }.await()
    }

}
