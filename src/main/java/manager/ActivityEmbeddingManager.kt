/*
 * Sets up Jetpack WindowManager activity embedding so that, on large windows, selected activities
 * open beside the activity that launched them, while a fixed set of activities always fills the
 * whole task window. createSplitPairFilters and createActivityFilters turn hard-coded class lists
 * into ComponentName-based filters, using the package of the activity passed in. applySplitRules
 * wraps those filters in one SplitPairRule and one ActivityRule and registers both with the
 * process-wide RuleController. The rules only affect launches that happen after applySplitRules
 * has run.
 */
package manager

import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.EmbeddingAspectRatio
import androidx.window.embedding.RuleController
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPairFilter
import androidx.window.embedding.SplitPairRule
import androidx.window.embedding.SplitRule
import com.privorix.update.ui.main.MainActivity
import com.solrebex.modulebook.ui.detail.BookDetailActivity
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulecourse.ui.detail.LivingDetailActivity
import com.solrebex.modulecourse.ui.my.MyCourseActivity
import com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivity
import com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListActivity
import com.solrebex.modulehome.ui.category_course_list.CategoryCourseListActivity
import com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivity
import com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreActivity
import com.solrebex.modulehome.ui.search.SearchActivity
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryActivity
import com.solrebex.moduleorder.ui.list.OrderListActivity
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity
import com.solrebex.modulestudy.ui.download_manage.DownloadManageActivity
import com.solrebex.modulestudy.ui.month_living.MonthLivingActivity
import com.solrebex.modulestudy.ui.recently_study.RecentlyStudyActivity
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListActivity
import com.solrebex.moduleuser.ui.address.list.AddressListActivity
import com.solrebex.moduleuser.ui.agreement.AgreementActivity
import com.solrebex.moduleuser.ui.collect_list.CollectListActivity
import com.solrebex.moduleuser.ui.coupon_list.CouponListActivity
import com.solrebex.moduleuser.ui.login.LoginBindPhoneActivity
import com.solrebex.moduleuser.ui.login.PhoneLoginActivity
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneActivity
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivity
import com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoActivity
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackActivity
import com.solrebex.moduleuser.ui.register.RegisterActivity
import com.solrebex.moduleuser.ui.setting.SettingActivity
import com.solrebex.moduleuser.ui.setting_push.SettingPushActivity
import com.solrebex.moduleuser.ui.study_card.list.StudyCardListActivity
import com.solrebex.moduleweb.ui.web.DocumentWebActivity
import com.solrebex.moduleweb.ui.web.HelpRelatedWebActivity
import com.solrebex.moduleweb.ui.web.WebActivity

/**
 * Holds no state: each call rebuilds the filter sets from the class lists below, so nothing is
 * cached between calls.
 */
object ActivityEmbeddingManager {
    /**
     * 创建 Activity 过滤器集合
     * @param activity 用于获取包名的上下文
     * @return 所列 Activity 的过滤条件集合（这些 Activity 始终全屏展开）
     */
    fun createActivityFilters(activity: FragmentActivity): Set<ActivityFilter> {
        // Class.forName runs eagerly while the list is built. If any of the four named classes is
        // missing at run time, ClassNotFoundException escapes, no filter set is returned, and
        // applySplitRules registers no rules at all.
        return listOf(
            PhoneLoginActivity::class.java,
            PwdLoginActivity::class.java,
            LoginBindPhoneActivity::class.java,
            RegisterActivity::class.java,
            CoursePlayActivity::class.java,
            Class.forName("com.baijiayun.videoplayer.ui.activity.PBRoomActivity"),
            Class.forName("com.baijiayun.liveuiee.LiveEERoomActivity"),
            Class.forName("com.baijiayun.live.ui.LiveRoomSingleActivity"),
            Class.forName("com.baijiayun.live.ui.LiveRoomTripleActivity"),
        ).map {
            // A null intent action makes the filter match on the component alone, so every launch
            // of that activity is caught whatever action its Intent carries.
            ActivityFilter(ComponentName(activity, it), null)
        }.toSet()
    }

    /**
     * 创建 SplitPairFilter 集合，用于定义哪些 Activity 可以以分屏方式显示。
     *
     * @param activity 当前 Activity，用于获取包名和构建 ComponentName
     * @return Set<SplitPairFilter> 用于配置 SplitPairRule
     */
    fun createSplitPairFilters(activity: FragmentActivity): Set<SplitPairFilter> {
        // Each Pair is (primary, secondary): a split forms only when the second activity is
        // started from the first. Some classes appear on both sides, such as SettingActivity,
        // which is a secondary of MainActivity and a primary for AddressListActivity, so splits
        // can chain one level deeper. WebActivity and DocumentWebActivity are listed under several
        // primaries so they split from each of them.
        return listOf(
            Pair(MainActivity::class.java, SearchActivity::class.java),
            Pair(MainActivity::class.java, WebActivity::class.java),
            Pair(MainActivity::class.java, CategoryCourseListActivity::class.java),
            Pair(MainActivity::class.java, FreeCourseMoreActivity::class.java),
            Pair(MainActivity::class.java, FeaturedCourseActivity::class.java),
            Pair(MainActivity::class.java, CourseDetailActivity::class.java),
            Pair(MainActivity::class.java, BookDetailActivity::class.java),
            Pair(MainActivity::class.java, MonthLivingActivity::class.java),
            Pair(MainActivity::class.java, RecentlyStudyActivity::class.java),
            Pair(MainActivity::class.java, StudyInfoListActivity::class.java),
            Pair(MainActivity::class.java, DownloadManageActivity::class.java),
            Pair(StudyInfoListActivity::class.java, DocumentWebActivity::class.java),

            Pair(MainActivity::class.java, SettingActivity::class.java),
            Pair(MainActivity::class.java, ModifyUserInfoActivity::class.java),
            Pair(MainActivity::class.java, OrderListActivity::class.java),
            Pair(MainActivity::class.java, CouponListActivity::class.java),
            Pair(MainActivity::class.java, ExpressDeliveryActivity::class.java),
            Pair(MainActivity::class.java, CollectListActivity::class.java),
            Pair(MainActivity::class.java, MyCourseActivity::class.java),
            Pair(MainActivity::class.java, CourseUpgradeListActivity::class.java),
            Pair(MainActivity::class.java, AgreementActivity::class.java),
            Pair(MainActivity::class.java, StudyCardListActivity::class.java),
            Pair(MainActivity::class.java, ProblemFeedbackActivity::class.java),
            Pair(MainActivity::class.java, LivingDetailActivity::class.java),

            Pair(SettingActivity::class.java, AddressListActivity::class.java),
            Pair(SettingActivity::class.java, ModifyPhoneActivity::class.java),
            Pair(SettingActivity::class.java, ModifyPwdActivity::class.java),

            Pair(SettingActivity::class.java, SettingPushActivity::class.java),
            Pair(SettingActivity::class.java, HelpRelatedWebActivity::class.java),
            Pair(OrderListActivity::class.java, OrderDetailActivity::class.java),
            Pair(OrderListActivity::class.java, WebActivity::class.java),
            Pair(AgreementActivity::class.java, DocumentWebActivity::class.java),
            Pair(CourseDetailActivity::class.java, TeacherDetailActivity::class.java),
            Pair(CourseDetailActivity::class.java, WebActivity::class.java),
            Pair(BookDetailActivity::class.java, WebActivity::class.java),

            Pair(FreeCourseMoreActivity::class.java, LivingDetailActivity::class.java),
            Pair(FeaturedCourseActivity::class.java, CourseDetailActivity::class.java),
            Pair(LivingDetailActivity::class.java, WebActivity::class.java),
        ).map {
            // ComponentName(activity, class) takes the package from the given activity, so the
            // filters match only activities in this app's package.
            SplitPairFilter(
                ComponentName(activity, it.first),
                ComponentName(activity, it.second),
                null
            )
        }.toSet()
    }


    /**
     * Worked example: in a 900×1200 dp portrait window, the width 900 ≥ 840, the smallest width
     * 900 ≥ 600, and the height/width ratio 1200/900 ≈ 1.33 ≤ 1.5, so a split forms with the
     * primary taking 40% (360 dp) on the left and the secondary 540 dp on the right. In a 400×800
     * dp phone window the width is below 840, so matching activities open full-window as usual.
     */
    fun applySplitRules(act: FragmentActivity) {
        // 定义分屏属性：左右布局，比例 40%
        val attributes = SplitAttributes.Builder()
            .setSplitType(SplitAttributes.SplitType.ratio(0.4f))
            .setLayoutDirection(SplitAttributes.LayoutDirection.LEFT_TO_RIGHT)
            .build()

        // 配置分屏规则
        val splitRule = SplitPairRule.Builder(createSplitPairFilters(act))
            .setDefaultSplitAttributes(attributes)
            .setMinWidthDp(840) // 最小宽度限制,回弹规则
            .setMinSmallestWidthDp(600) // 设置最小的(屏幕短宽)宽度限制（单位：dp,分屏效果规则）
            .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ratio(1.5f)) // 分屏效果规则
            .setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
            .setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)
            .setClearTop(true)
            .build()

        // 配置 Activity 匹配规则
        val activityRule =
            ActivityRule.Builder(createActivityFilters(act)).setAlwaysExpand(true).build()

        // 注册规则
        RuleController.getInstance(act).apply {
            // Closing a secondary leaves MainActivity or the other primary open, but finishing a
            // primary also finishes its secondary. With clearTop, opening another secondary from
            // the same primary replaces the previous secondary container instead of stacking on
            // it.
            addRule(splitRule)
            // alwaysExpand keeps the activities matched by createActivityFilters in the full task
            // window even when they are started from a split primary.
            addRule(activityRule)
        }
    }

}
