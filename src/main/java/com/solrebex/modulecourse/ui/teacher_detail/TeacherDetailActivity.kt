/*
 * Shows a teacher's profile, opened through the router path "course/teacherDetail", with the
 * teacher's name, avatar, rich-text intro and course list. initView colours the status bar, places
 * the intro web view inside the shadow layout and sets up the course list. initData asks the view
 * model for the teacher's data and fills those views, showing the empty state when the teacher has
 * no courses. Each course row rebuilds its tag chips and up to four teacher chips on every bind.
 * Tapping a teacher chip opens this screen again for that teacher, while tapping the row or its
 * tag area opens the course detail.
 */
package com.solrebex.modulecourse.ui.teacher_detail

import android.widget.FrameLayout
import androidx.activity.viewModels
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonItemCourse1Binding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libcommonres.widget.CommonRichTextWebView
import com.solrebex.modulecourse.databinding.CourseActivityTeacherDetailBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import images.DefaultDrawables
import images.loadCircleImage
import com.drake.statusbar.statusBarColorRes

@AndroidEntryPoint
@RouterAnno(hostAndPath = "course/teacherDetail")
class TeacherDetailActivity :
    Hilt_TeacherDetailActivity<CourseActivityTeacherDetailBinding>(com.solrebex.modulecourse.R.layout.course_activity_teacher_detail) {

    /**
     * Read from the launch extras and sent to the request as is; it falls back to "" when the
     * extra is missing.
     */
    private val teacherId: String by bundle("")

    private val viewModel by viewModels<TeacherDetailViewModel>()

    /**
     * Built once with the application context and bound to this activity's lifecycle, so the view
     * added in initView is the same one that initData fills.
     */
    private val webView by lazy {
        CommonRichTextWebView(applicationContext).apply { bindLifecycle(lifecycle) }
    }

    /**
     * Insets the web view 28dp at start and 15dp at end, and places it 125dp from the top of the
     * shadow layout, converting each value to pixels.
     */
    private val webViewParams by lazy {
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 28.dpToPx()
            marginEnd = 15.dpToPx()
            topMargin = 125.dpToPx()
        }
    }

    override fun initData() {
        // The request runs in a coroutine scope tied to this activity's lifecycle.
        scopeNetLife {
            val result = viewModel.reqTeacherDetailData(teacherId)
            binding.nameView.text = result.teacherInfo.realName
            webView.setRichTextData(result.teacherInfo.intro)
            // With no courses the list models are never assigned, so only the empty state is
            // shown.
            if (result.courseList.isNotEmpty()) {
                binding.courseRecyclerView.models = result.courseList
                binding.stateLayout.showContent()
            } else {
                binding.stateLayout.showEmpty()
            }
            binding.courseIvTeacherHead.loadCircleImage(result.teacherInfo.photo, DefaultDrawables.placeholder, null)
        }
    }

    override fun initView() {
        statusBarColorRes(R.color.common_gray_EFEFF4)
        binding.shadowLayout.addView(webView, webViewParams)
        binding.courseRecyclerView.linear().setup {
            addType<CommonCourseItemModel>(R.layout.common_item_course_1)
            onBind {
                val courseBinding = getBinding<CommonItemCourse1Binding>()
                val courseItem = getModel<CommonCourseItemModel>()
                // Rows are recycled, so chips added on an earlier bind are cleared first;
                // otherwise they would pile up.
                if (courseBinding.commonLlItemTagRoot.childCount != 0) {
                    courseBinding.commonLlItemTagRoot.removeAllViews()
                }
                if (courseItem.label.isNotEmpty()) {
                    // A label "a#b" yields two tag chips, "a" and "b".
                    courseItem.label.split("#").forEach { tag ->
                        val courseItemTagView = CommonCourseItemTagView(context)
                        courseItemTagView.setTagInfo(tag)
                        courseBinding.commonLlItemTagRoot.addView(courseItemTagView)
                    }
                }
                if (courseBinding.commonLlItemTeacherRoot.childCount != 0) {
                    courseBinding.commonLlItemTeacherRoot.removeAllViews()
                }
                if (courseItem.teacherName.isNotEmpty()) {
                    // The name list sets how many chips are made. With names "A,B,C,D,E", images
                    // "p,q" and ids "1,2,3", chips A to D are made, C and D get an empty cover,
                    // and D gets an empty id.
                    val teacherNameList = courseItem.teacherName.split(",").take(4)
                    val teacherImageList = courseItem.teacherImage.split(",")
                    val teacherIdList = courseItem.teacherId.split(",").take(4)
                    teacherNameList.forEachIndexed { index, teacherName ->
                        val teacherCover = teacherImageList.getOrElse(index) { "" }
                        val tId = teacherIdList.getOrElse(index) { "" }
                        val courseItemTeacherView = CommonCourseItemTeacherView(context)
                        courseItemTeacherView.setTeacherInfo(
                            headUrl = teacherCover,
                            teacherName = teacherName,
                        )
                        // Opens this same route for the chip's teacher, stacking another teacher
                        // screen.
                        courseItemTeacherView.throttleClick {
                            Router.with(this@TeacherDetailActivity)
                                .hostAndPath("course/teacherDetail")
                                .putString("teacherId", tId)
                                .forward()
                        }
                        courseBinding.commonLlItemTeacherRoot.addView(courseItemTeacherView)
                    }
                }
            }
            // A tap on either the row root or the tag area opens the course detail for that row's
            // courseId.
            onClick(R.id.common_sl_root, R.id.common_ll_item_tag_root) {
                val courseItem = getModel<CommonCourseItemModel>()
                Router.with(this@TeacherDetailActivity)
                    .hostAndPath("course/detail")
                    .putString("courseId", courseItem.courseId)
                    .forward()
            }
        }
    }
}
