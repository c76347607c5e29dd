package com.baijiayun.liveuiee.menu

/**
 *@description dataWindow类型，名字自定义
 */
class MenuType {
    /**
     * Each constant is a distinct integer identifier for one menu entry, so a new entry needs an
     * unused value.
     */
    companion object {
        const val Announcement = 0 //设置公告
        const val EyeCare = 1 //护眼模式
        const val OperatePPT = 2 //操作PPT
        const val AsCameraStatus = 3 //学生摄像头状态
        const val StudentHomeworkEntry = 4 //学生作业入口
         const val BonusPoints = 5 //奖励
        const val DoubleTeacherClassChange = 6 //双教师课堂切换
        const val SwitchCdn = 7 //线路切换
        const val MyCourseware = 8 //我的课件
        const val ShowChat = 9 //是否显示聊天
    }
}
