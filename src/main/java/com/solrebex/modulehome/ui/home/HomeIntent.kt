package com.solrebex.modulehome.ui.home

import com.solrebex.libcompose.base.UiIntent
import com.solrebex.modulehome.model.GiftPackNewerBagVOListItemModel

/**
 * 首页可执行的操作
 */
sealed class HomeIntent : UiIntent {

    /**
     * 分类discovery页面
     */
    data class CategoryChange(val categoryId: String) : HomeIntent()

    /**
     * 直播预约
     */
    data class LivingStartReminder(val roomId: String) : HomeIntent()

    /**
     * 限时免费 预约
     */
    data class ReserveFreeCourse(val courseId: String) : HomeIntent()

    /**
     * 公开课 预约
     */
    data class ReserveFreeExperienceCourse(val courseId: String, val courseName: String) : HomeIntent()

    /**
     * 刷新首页数据
     */
    data object RefreshHomeData : HomeIntent()

    /**
     * 显示领取礼包弹窗
     */
    data object ShowGiftPackDialog : HomeIntent()

    /**
     * 取消显示领取礼包弹窗
     */
    data object DismissGiftPackDialog : HomeIntent()

    /**
     * 一对一试听课弹窗
     */
    data object DismissBulletDialog : HomeIntent()

    /**
     * 领取礼包
     */
    data class ReceiveGiftPack(val newerBagVOList: List<GiftPackNewerBagVOListItemModel>) : HomeIntent()
}
