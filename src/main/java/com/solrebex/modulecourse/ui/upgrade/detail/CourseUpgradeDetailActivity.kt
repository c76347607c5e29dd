/*
 * Shows the course upgrade page. A header is drawn once from values passed in the launching
 * intent, and a list of upgrade options is bound through a BRV adapter of CommonCourseItemModel
 * rows. initData starts a refresh, whose onRefresh handler calls loadUpgradeDetail inside a scope
 * opened on the refresh layout. Tapping a row opens the course detail, tapping a teacher opens the
 * teacher detail, and tapping upgrade asks the OrderSpi service for a pay type that it hands to
 * payNow.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import android.text.style.AbsoluteSizeSpan
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseActivityCourseUpgradeDetailBinding
import com.solrebex.modulecourse.databinding.CourseItemCourseUpgradeDetailBinding
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivity
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.OrderSpi
import com.drake.spannable.addSpan
import app.savedstate.throttleClick

/**
 * 课程升级详情页
 */
@AndroidEntryPoint
class CourseUpgradeDetailActivity :
    Hilt_CourseUpgradeDetailActivity<CourseActivityCourseUpgradeDetailBinding>(R.layout.course_activity_course_upgrade_detail) {

    /**
     * Internal visibility lets other code in the same module reach the view model and the internal
     * bundle values below.
     */
    internal val viewModel by viewModels<CourseUpgradeDetailViewModel>()

    /**
     * Each bundle delegate reads a value from the launching intent's extras and falls back to an
     * empty string when it is absent.
     */
    internal val courseId by bundle("")
    private val courseName by bundle<String>("")
    private val courseLessons by bundle<String>("")
    private val courseEffectTime by bundle<String>("")
    /**
     * This field and the teacher image and id fields below are comma-separated lists that are
     * paired by position.
     */
    private val courseTeacherName by bundle("")
    private val courseTeacherImage by bundle<String>("")
    private val courseTeacherId by bundle<String>("")
    internal val courseCategoryName by bundle<String>("")
    /**
     * Tag text separated by '#', and each piece becomes one tag view.
     */
    private val courseLabel by bundle<String>("")

    override fun initView() {

        // The header uses only intent values, so pull-to-refresh never redraws it.
        renderDetails()

        binding.courseRecyclerView.linear().setup {
            this@setup.addType<CommonCourseItemModel>(R.layout.course_item_course_upgrade_detail)

            onBind {
                val binding = getBinding<CourseItemCourseUpgradeDetailBinding>()
                // The price is appended after the fixed prefix with a 17dp size span, because the
                // true flag makes the size density-independent.
                val model = getModel<CommonCourseItemModel>()

                // 渲染价格
                binding.upgradePriceView.text = "选此方案，升级特惠仅需￥".addSpan(
                    model.price,
                    AbsoluteSizeSpan(17, true)
                )

                // 渲染标签
                if (binding.courseLlItemTagRoot.childCount != 0) {
                    // Rows are recycled, so tags left from the previously bound model must be
                    // cleared, or they pile up on every rebind.
                    binding.courseLlItemTagRoot.removeAllViews()
                }
                // Splitting an empty string yields one empty piece, which is why the empty check
                // keeps a blank tag from being added.
                if (model.label.isNotEmpty()) {
                    model.label.split("#").forEach {
                        binding.courseLlItemTagRoot.addView(
                            CommonCourseItemTagView(context).apply {
                                setTagInfo(it)
                            }
                        )
                    }
                }

                // 渲染老师
                if (binding.courseLlItemTeacherRoot.childCount != 0) {
                    binding.courseLlItemTeacherRoot.removeAllViews()
                }
                if (model.teacherName.isNotEmpty()) {
                    // Names drive the loop. With names "X,Y", images "a" and ids "1,2", teacher Y
                    // gets an empty image URL and id "2".
                    val split1 = model.teacherName.split(",")
                    val split2 = model.teacherImage.split(",")
                    val split3 = model.teacherId.split(",")
                    split1.forEachIndexed { index, s ->
                        val imageUrl = split2.getOrElse(index) { "" }
                        val teacherId = split3.getOrElse(index) { "" }
                        binding.courseLlItemTeacherRoot.addView(
                            CommonCourseItemTeacherView(context).apply {
                                setTeacherInfo(imageUrl, s)
                                // The teacherId captured for this chip is sent even when it is
                                // empty.
                                throttleClick {
                                    openActivity<TeacherDetailActivity>(
                                        "teacherId" to teacherId,
                                    )
                                }
                            }
                        )
                    }
                }
            }
            // A click anywhere on the row opens the detail of that row's own course.
            R.id.course_sl_root.onClick {
                val model = getModel<CommonCourseItemModel>()
                openActivity<CourseDetailActivity>("courseId" to model.courseId)
            }
            // 立即升级
            R.id.course_sl_upgrade_now.onClick {
                val model = getModel<CommonCourseItemModel>()
                // When no OrderSpi implementation is found, service() yields null and the tap does
                // nothing.
                OrderSpi::class.service()?.apply {
                    // The pay type chosen in the dialog is handed on to payNow, where "2" first asks
                    // for the instalment stages.
                    showPayTypeDialog(model.price) { pay ->
                        payNow(pay, model)
                    }
                }
            }
        }

        binding.pageRefreshLayout.apply {
            onRefresh {
                // loadUpgradeDetail receives the refresh layout, so the load runs in a scope tied
                // to it.
                scope {
                    loadUpgradeDetail(this@onRefresh)
                }
            }
        }

        binding.courseIvCustomService.throttleClick {
            // The dialog is given the activity itself as its host.
            CustomServiceDialog.show(this@CourseUpgradeDetailActivity)
        }
    }

    /**
     * 渲染详情
     */
    private fun renderDetails() {
        binding.categoryText.text = courseCategoryName
        binding.courseNameText.text = courseName
        // For example, effect time "T" and lessons "12" render as "T    总12课时", with four spaces
        // between them.
        binding.dateText.text = "$courseEffectTime    总${courseLessons}课时"
        // Clearing first means that calling renderDetails again would not duplicate the header
        // tags or teachers.
        if (binding.courseLlTagRoot.childCount != 0) {
            binding.courseLlTagRoot.removeAllViews()
        }
        if (courseLabel.isNotEmpty()) {
            courseLabel.split("#").forEach {
                binding.courseLlTagRoot.addView(
                    CommonCourseItemTagView(applicationContext).apply {
                        setTagInfo(it)
                    }
                )
            }
        }
        if (binding.courseLlTeacherRoot.childCount != 0) {
            binding.courseLlTeacherRoot.removeAllViews()
        }
        // The header teachers use the same positional pairing as the list rows, with empty image
        // and id fallbacks.
        if (courseTeacherName.isNotEmpty()) {
            val split1 = courseTeacherName.split(",")
            val split2 = courseTeacherImage.split(",")
            val split3 = courseTeacherId.split(",")
            split1.forEachIndexed { index, s ->
                val imageUrl = split2.getOrElse(index) { "" }
                val teacherId = split3.getOrElse(index) { "" }
                binding.courseLlTeacherRoot.addView(
                    CommonCourseItemTeacherView(applicationContext).apply {
                        setTeacherInfo(imageUrl, s)
                        throttleClick {
                            openActivity<TeacherDetailActivity>(
                                "teacherId" to teacherId,
                            )
                        }
                    }
                )
            }
        }
    }

    override fun initData() {
        // autoRefresh fires the onRefresh handler, so the first load takes the same path as a
        // manual pull.
        binding.pageRefreshLayout.autoRefresh()
    }

    /**
     * 立即升级
     */
    private fun payNow(pay: String, model: CommonCourseItemModel) {
        // scopeNetLife ties the coroutine to the activity lifecycle, so payNowFlow is cancelled if
        // the page is destroyed mid-request.
        scopeNetLife {
            payNowFlow(pay, model)
        }
    }

}
