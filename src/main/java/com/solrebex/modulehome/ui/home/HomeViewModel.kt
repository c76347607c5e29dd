/*
 * Drives the home screen by turning HomeIntent events into network calls and copies of HomeUiState
 * through updateState. On creation it fetches bullet announcements and shows at most one whose id
 * is not yet recorded in AppConfig. Most intents run inside scopeNetLife and clear loading or
 * refreshing in finally, so the flags are reset even when a request throws. reqHomeData is the
 * central load: it picks a first-level category, builds the second-level list, fetches home and
 * floor data, and can open the gift pack dialog through getGiftPackDataAndShow, guarded by
 * newerChecked.
 */
package com.solrebex.modulehome.ui.home

import androidx.lifecycle.SavedStateHandle
import com.drake.net.utils.scopeNetLife
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libcompose.base.BaseComposeViewModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.modulehome.model.AiUrlModel
import com.solrebex.modulehome.model.GiftPackModel
import com.solrebex.modulehome.model.GiftPackNewerBagVOListItemModel
import com.solrebex.modulehome.model.HomeBulletModel
import com.solrebex.modulehome.repository.HomeRepository
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import spi.OrderSpi

@HiltViewModel
class HomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository
) : BaseComposeViewModel<HomeUiState, HomeIntent>(
    HomeUiState()
) {

    /**
     * 标记 API /home/getNewerBag 是否已调用
     * */
    private var newerChecked = false

    init {
        scopeNetLife {
            val bulletsModel = Post<HomeBulletModel>("/home/bullet").await()
            handleBullets(bulletsModel)
        }
    }

    /**
     * Picks the first bullet whose id is absent from AppConfig.homeBulletShowedIdList; for
     * example, ids [a, b] with a already shown yield b, while a null list or all ids shown leave
     * the state untouched.
     */
    suspend fun handleBullets(bulletModels: HomeBulletModel) {
        val model =
            bulletModels.bulletList?.filter { !AppConfig.homeBulletShowedIdList.contains(it.id) }
                ?.firstOrNull()
        if (model != null) {
            updateState { copy(bulletData = model) }
            // The id is recorded as soon as the bullet is put in state, so later calls skip it
            // even if the dialog is never dismissed; a new list is built from the old contents
            // plus the id and assigned back through the property.
            AppConfig.homeBulletShowedIdList = ArrayList<String>().apply {
                addAll(AppConfig.homeBulletShowedIdList)
                add(model.id)
            }
        }
    }

    override fun handleIntent(intent: HomeIntent) {
        when (intent) {

            is HomeIntent.CategoryChange -> {
                // The chosen id is stored before reqHomeData runs, so its empty-id branch is
                // skipped and the default category selection cannot override the user's choice.
                scopeNetLife {
                    updateState { copy(currentFirstCategoryId = intent.categoryId) }
                    reqHomeData()
                }.finally {
                    updateState { copy(refreshing = false) }
                }
            }

            // reqHomeData itself sets refreshing to true; finally clears it whether the load
            // succeeds or throws.
            HomeIntent.RefreshHomeData ->
                scopeNetLife {
                    reqHomeData()
                }.finally {
                    updateState { copy(refreshing = false) }
                }

            HomeIntent.DismissBulletDialog -> {
                updateState { copy(bulletData = null) }
            }

            is HomeIntent.ReserveFreeCourse ->
                scopeNetLife {
                    updateState { copy(loading = true) }
                    reserveFreeCourse(intent.courseId)
                }.finally {
                    // refreshing is cleared as well because reserveFreeCourse reruns reqHomeData,
                    // which sets it.
                    updateState { copy(loading = false, refreshing = false) }
                }

            is HomeIntent.LivingStartReminder ->
                scopeNetLife {
                    updateState { copy(loading = true) }
                    livingStartReminder(intent.roomId)
                }.finally {
                    updateState { copy(loading = false) }
                }

            is HomeIntent.ReserveFreeExperienceCourse ->
                reserveFreeExperienceCourse(intent.courseId, intent.courseName)

            HomeIntent.DismissGiftPackDialog -> {
                updateState { copy(showGiftPackDialog = false) }
            }

            // loading covers the /home/getNewerBag request that getGiftPackDataAndShow may make.
            HomeIntent.ShowGiftPackDialog -> {
                scopeNetLife {
                    updateState { copy(loading = true) }
                    getGiftPackDataAndShow()
                }.finally {
                    updateState { copy(loading = false) }
                }
            }

            is HomeIntent.ReceiveGiftPack -> {
                scopeNetLife {
                    updateState { copy(loading = true) }
                    receiveGiftPack(intent.newerBagVOList)
                }.finally {
                    updateState { copy(loading = false) }
                }
            }
        }
    }

    suspend fun getAiUrl(): AiUrlModel? = coroutineScope {
        runCatching { this.getAiUrl() }.getOrNull()
    }

    /**
     * Reuses a non-null giftPackData from an earlier fetch without a new request and only opens
     * the dialog; otherwise it fetches first.
     */
    suspend fun getGiftPackDataAndShow() {
        coroutineScope {
            // 有本地数据，显示弹窗
            if (uiStateFlow.value.giftPackData != null) {
                updateState { copy(showGiftPackDialog = true) }
            } else {
                // 无本地数据，获取数据后显示弹窗
                val result = Post<GiftPackModel>("/home/getNewerBag").await()
                // An empty newerBag leaves the dialog hidden and giftPackData null, so the next
                // call requests again.
                if (result.newerBag.isNotEmpty()) {
                    updateState {
                        copy(
                            giftPackData = result.newerBag,
                            showGiftPackDialog = true
                        )
                    }
                }
            }
        }
    }

    suspend fun reqHomeData() {
        updateState { copy(refreshing = true) }
        // An empty id means no category has been chosen yet, as on the first load; only then is
        // categoryData filled and a default picked.
        if (uiStateFlow.value.currentFirstCategoryId.isEmpty()) {
            val categoryList = AppGlobalData.getCategoryModel().categoryList
            // 尝试匹配用户考试等级
            val matchIndex = if (UserConfig.hasToken() && AppGlobalData.getExamType().examTime != "四六级") {
                categoryList.indexOfFirst { it.name == AppGlobalData.getExamType().examTime }
            } else {
                -1
            }
            val currentFirstCategoryId = when (matchIndex) {
                -1 -> categoryList.firstOrNull()?.categoryId ?: ""
                else -> categoryList[matchIndex].categoryId
            }
            updateState { copy(categoryData = categoryList, currentFirstCategoryId = currentFirstCategoryId) }
        }
        // 二级分类
        val secondaryCategoryList =
            AppGlobalData.getCategoryModel().categoryList.firstOrNull { it.categoryId == uiStateFlow.value.currentFirstCategoryId }?.categoryNameVOList
        // 当前一级分类下的二级分类 + 四六级的二级分类
        val sortList = ArrayList<CommonCategoryModel.CommonCategoryItem>().apply {
            // The selected category's second-level items come first, then the CET items; if the
            // selected category is not found, only the CET items remain.
            addAll(secondaryCategoryList ?: emptyList())
            // 四六级分类
            addAll(AppGlobalData.getCategoryModel().CETCategoryList)
        }
        // Both this request and the floor request use the id read from state after the selection
        // above.
        val homeModel = homeRepository.reqHomeData(uiStateFlow.value.currentFirstCategoryId)
        // 热搜词
        AppGlobalData.hotSearchList = homeModel.hotSearch
        updateState {
            copy(
                secondCategoryData = sortList,
                swiperList = homeModel.swiperList,
                bannerList = homeModel.bannerList,
                liveList = homeModel.liveList ?: emptyList(),
                freeCourseList = homeModel.freeCourseList ?: emptyList(),
                mainCourseList = homeModel.mainCourseList ?: emptyList()
            )
        }

        // 请求首页福利弹窗
        if (!newerChecked && homeModel.newer && UserConfig.hasToken()) {
            // newerChecked is set only after getGiftPackDataAndShow returns, so a failed gift pack
            // request lets a later load try again.
            getGiftPackDataAndShow()
            newerChecked = true
        }

        // Refreshing is cleared here on success; if either request fails, the caller's finally clears it.
        val floorListModel =
            homeRepository.reqFloorListData(uiStateFlow.value.currentFirstCategoryId)
        updateState {
            copy(
                refreshing = false,
                killCourseList = floorListModel.killCourseList,
                floorList = floorListModel.floorList
            )
        }
    }

    /**
     * 领取新人福利直播礼包
     * */
    suspend fun receiveGiftPack(giftPackData: List<GiftPackNewerBagVOListItemModel>) = coroutineScope {
        // Posts each pack's course id and type, then goes on to my courses.
        ReceiveGiftPackCoroutine(giftPackData, this@HomeViewModel).run(this)
        // The caller's finally also clears loading; this line additionally hides the gift pack
        // dialog once receiving has finished.
        updateState { copy(loading = false, showGiftPackDialog = false) }
    }

    /**
     * 直播开播提醒
     * */
    suspend fun livingStartReminder(roomId: String) {
        // The response message is shown as a toast whatever its code.
        CommonRequest.livingStartReminder(roomId).let {
            toast(it.msg)
        }
    }

    suspend fun reserveFreeCourse(courseId: String) {
        CommonRequest.reserveFreeCourse(courseId)
        // Reloads all home data so the reserved course shows its new state; this sets refreshing,
        // which the ReserveFreeCourse branch clears.
        reqHomeData()
    }

    // 体验课程
    fun reserveFreeExperienceCourse(courseId: String, courseName: String) {
        scopeNetLife {
            updateState { copy(loading = true) }
            val result =
                service<OrderSpi>()?.freePayCourse(courseId, courseName, "0")
            // A missing OrderSpi service yields null, and any code other than 0 produces no toast
            // and no list change; loading is still cleared in finally.
            if (result?.code == 0) {
                toast(result.msg)
                updateState {
                    copy(freeCourseList = freeCourseList.map {
                        if (it.courseId == courseId) {
                            // Bumps the displayed study count locally instead of refetching, e.g.
                            // "12" becomes "13"; a count that does not parse as an integer becomes
                            // "0". The course is also marked as claimed (stuId "-1").
                            it.copy(studyNum = (it.studyNum.toIntOrNull()?.plus(1) ?: 0).toString(), stuId = "-1")
                        } else {
                            it
                        }
                    })
                }
            }
        }.finally {
            updateState { copy(loading = false) }
        }
    }
}
