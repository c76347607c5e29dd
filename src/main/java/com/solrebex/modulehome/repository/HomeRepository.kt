/*
 * Fetches home-screen data from a backend: each suspend method posts a one-field JSON body to its
 * path and suspends until the response is parsed into the declared model. The methods share no
 * state and can be called in any order.
 */
package com.solrebex.modulehome.repository

import com.drake.net.Post
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseListModel
import com.solrebex.modulehome.model.FloorListModel
import com.solrebex.modulehome.model.HomeModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class HomeRepository @Inject constructor() {

    /**
     * Post runs inside this coroutineScope, so the call only returns once await yields the parsed
     * model, and any failure is thrown from await.
     */
    suspend fun reqFloorListData(categoryId: String): FloorListModel = coroutineScope {
        Post<FloorListModel>("/home/floorList") {
            json("categoryId" to categoryId)
        }.await()
    }

    suspend fun reqHomeData(categoryId: String): HomeModel = coroutineScope {
        Post<HomeModel>("/home/home") {
            json("categoryId" to categoryId)
        }.await()
    }

    /**
     * The page is sent as a JSON number, unlike categoryId, which the other methods send as a
     * string.
     */
    suspend fun reqKillCourseMoreData(page: Int): BaseListModel<CommonCourseItemModel> = coroutineScope {
        Post<BaseListModel<CommonCourseItemModel>>("/home/secKillList") {
            json("page" to page)
        }.await()
    }
}
