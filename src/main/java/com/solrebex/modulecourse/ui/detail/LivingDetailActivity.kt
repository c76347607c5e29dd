/*
 * Shows the detail screen of a live course. initData stores the course id from the intent, and
 * reqLivingDetailData fetches the detail through the view model, binds it to the layout and then
 * attaches the pager adapter. The click handlers work from the view model's course id and collect
 * id. The collect toggle flips collectId, and the bottom button chooses its action from its
 * current label. The tab indicator width is set only once the tab layout has real sizes.
 */
package com.solrebex.modulecourse.ui.detail

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseActivityLivingDetailBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.LivingRoomService
import com.solrebex.libprovider.exts.throttleClickNeedLogin
import app.savedstate.throttleClick

/**
 * 直播课程详情
 */
@AndroidEntryPoint
@RouterAnno(hostAndPath = "course/livingDetail")
class LivingDetailActivity :
    Hilt_LivingDetailActivity<CourseActivityLivingDetailBinding>(R.layout.course_activity_living_detail) {

    /**
     * Holds currentCourseId and collectId, which the loader writes and the click handlers read.
     */
    internal val viewModel: CourseDetailViewModel by viewModels()
    override fun initView() {
        binding.viewModel = viewModel
        // 修正指示器未左对齐视图上第一份文本的问题
        alignTabIndicator()
        ViewPager2Delegate.install(binding.courseViewPager, binding.courseDsltablayout, false)
        // Swiping is off, so pages change only through the tab layout bound just above.
        binding.courseViewPager.isUserInputEnabled = false
        binding.courseFlCourseDetailCollect.throttleClickNeedLogin {
            // The click does nothing until both ids are loaded, so it has no effect before the
            // detail arrives.
            val courseId = viewModel.currentCourseId.value ?: return@throttleClickNeedLogin
            val collectId = viewModel.collectId.value ?: return@throttleClickNeedLogin
            scopeDialog {
                // A collectId of "0" means not collected. Adding stores the id the server returns,
                // and deleting resets it to "0`, so the next click adds again.
                if (collectId == "0") {
                    // 收藏
                    val collectValue = CommonRequest.addCollect(courseId, "1")
                    viewModel.collectId.value = collectValue.collectId
                } else {
                    // 取消收藏
                    val currentCourseId = viewModel.currentCourseId.value ?: ""
                    CommonRequest.deleteCollect(collectId, currentCourseId)
                    viewModel.collectId.value = "0"
                }
            }
        }
        binding.courseFlCourseDetailCustomServer.throttleClick {
            CustomServiceDialog.show(this@LivingDetailActivity)
        }
        binding.courseShadowlayout.throttleClick {
            // The action follows the label of the first child, which must be a TextView. Any other
            // label does nothing.
            when ((binding.courseShadowlayout.getChildAt(0) as TextView).text) {
                "预约报名" -> {
                    scopeDialog {
                        val currentCourseId = viewModel.currentCourseId.value ?: ""
                        CommonRequest.reserveFreeCourse(currentCourseId)
                        // Reloads the detail so the bound views, including the button label,
                        // reflect the reservation.
                        reqLivingDetailData()
                    }
                }
                "开播提醒" -> {
                    scopeDialog {
                        val roomId = intent.getStringExtra("roomId") ?: ""
                        val section = CommonRequest.livingStartReminder(roomId)
                        toast(section.msg)
                    }
                }
                "正在直播" -> {
                    scopeDialog {
                        // If service() yields null, the run block is skipped and the live room is
                        // not opened.
                        LivingRoomService::class.service()?.run {
                            // 进入直播间
                            val roomId = intent.getStringExtra("roomId") ?: ""

                            // Fetches the detail again here only to pass its end time to the live
                            // room.
                            val courseDetailModel =
                                viewModel.reqCourseDetailData()

                            jumpLivingRoomActivity(this@LivingDetailActivity, roomId, courseDetailModel.info.endTime)
                        }
                    }
                }
            }
        }
        binding.courseFlCourseDetailShare.throttleClick {
            scopeDialog {
                showShareDialog(this@LivingDetailActivity)
            }
        }

        // A bottom dialog opens every time initView runs.
        CustomServiceBottomDialog(this).show()
    }

    private fun alignTabIndicator() {
        binding.courseDsltablayout.apply {
            // Before layout the widths are not final, so the same calculation waits for the next
            // layout change. The listener removes itself so it runs once.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        val firstTabTextView = binding.courseDsltablayout.getChildAt(0) as TextView
                        val tabWidth = firstTabTextView.width
                        val needWidth =
                            measureTextWidth(firstTabTextView)
                        // Shrinks the indicator by 10dp plus the blank space beside the first
                        // tab's text. For example, with a 80px tab, 50px of text and 10dp = 30px,
                        // the offset is -30 - 30 = -60. The blank space is truncated to whole
                        // pixels.
                        binding.courseDsltablayout.tabIndicator.indicatorWidthOffset = 0 - 10.dpToPx() - (tabWidth - needWidth).toInt()
                    }
                })
                return
            }
            val firstTabTextView = binding.courseDsltablayout.getChildAt(0) as TextView
            val tabWidth = firstTabTextView.width
            val needWidth =
                measureTextWidth(firstTabTextView)
            binding.courseDsltablayout.tabIndicator.indicatorWidthOffset = 0 - 10.dpToPx() - (tabWidth - needWidth).toInt()
        }
    }

    /**
     * Measures the width of the text alone with the view's own paint, ignoring padding.
     */
    private fun measureTextWidth(textView: TextView) =
        textView.paint.measureText(textView.text.toString())

    fun reqLivingDetailData() {
        scopeNetLife {
            val courseDetailModel =
                viewModel.reqCourseDetailData(true, intent.getStringExtra("roomId"))

            viewModel.collectId.value = courseDetailModel.info.collectId

            // NOTE: set -> xml
            binding.model = courseDetailModel
            binding.detailInfo = courseDetailModel.info

            // NOTE: 设置课程信息
            binding.infoView.setInfoData(model = courseDetailModel.info)
            courseDetailModel.info.run {
                binding.teacherView.setData(teacherImage, teacherName, teacherId)
            }
            // NOTE: 设置小章节信息
            binding.courseViewPager.adapter = CourseDetailPagerAdapter(this@LivingDetailActivity)
        }
    }

    override fun initData() {
        // Set before loading so the click handlers can use the course id even while the request
        // runs.
        viewModel.currentCourseId.value = intent.getStringExtra("courseId")
        reqLivingDetailData()
    }


}
