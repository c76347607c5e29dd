/*
 * Shows a course's detail screen and routes the user to study, free enrolment, order confirmation,
 * audition, sharing or favouriting. initData writes the course id from the intent into the view
 * model's LiveData, and the observer in startObserve reacts by calling reqCourseDetailData, which
 * fills the info, teacher, pager and bottom buttons. That load also stores the bought state in the
 * buy button's tag and caches the audition values and coupon flag on the view model; the click
 * handlers set up in initView read them later. A "REFRESH_COURSE_DETAIL" tag message repeats the
 * load.
 */
package com.solrebex.modulecourse.ui.detail

import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.MutableLiveData
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.receiveTag
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseActivityCourseDetailBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import com.solrebex.libprovider.exts.throttleClickNeedLogin
import app.thirdparty.EventTracker
import app.savedstate.throttleClick

@AndroidEntryPoint
@RouterAnno(
    hostAndPath = "course/detail"
)
class CourseDetailActivity : Hilt_CourseDetailActivity<CourseActivityCourseDetailBinding>(R.layout.course_activity_course_detail) {

    val viewModel by viewModels<CourseDetailViewModel>()

    /**
     * Width in pixels of the tab's text as drawn with its own paint, excluding padding, so
     * setupTabIndicator can compare it with the whole tab width.
     */
    fun measureTabText(tv: TextView): Float {
        return tv.paint.measureText(tv.text.toString())
    }

    /**
     * Requests the details again rather than reading the views, so the confirmation screen gets
     * the server's current price, coupon and address.
     */
    fun openConfirmCourseAct() {
        scopeNetLife {
            val data = viewModel.reqCourseDetailData()

            // The id falls back to an empty string when no course id is set, and hasAddress is
            // true only when hasLecture is exactly "1".
            val bundle = bundleOf(
                "id" to (viewModel.currentCourseId.value ?: ""),
                "name" to data.info.name,
                "subName" to data.info.subName,
                "image" to data.info.imageUrl,
                "realPrice" to data.info.realPrice,
                "teacherQrCode" to data.info.qcode,
                "hasAddress" to (data.info.hasLecture == "1"),
            )
            // Coupon keys are added only when a coupon exists; receivedCoupon carries the flag set
            // by the last load or by robCoupon.
            data.coupon?.run {
                bundle.putAll(
                    bundleOf(
                        "couponId" to couponId,
                        "couponName" to couponName,
                        "couponType" to couponType,
                        "couponValue" to couponValue,
                        "exceedValue" to exceedValue,
                        "couponStudentId" to couponStudentId,
                        "receivedCoupon" to viewModel.receivedCoupon
                    )
                )
            }
            // Address keys are added only for a default address; addressVal joins address and
            // addtional with no separator.
            data.defAddress?.run {
                bundle.putAll(
                    bundleOf(
                        "addressId" to addressId,
                        "addressName" to name,
                        "addressPhone" to phone,
                        "addressVal" to address + addtional
                    )
                )
            }

            Router.with(this@CourseDetailActivity)
                .hostAndPath("order/confirmCourse")
                .putAll(bundle)
                .forward()
        }
    }

    fun reqCourseDetailData() {
        scopeNetLife {
            // Each load replaces the pager adapter and recolours and relabels both bottom buttons,
            // so a refresh redraws the whole screen.
            viewModel.reqCourseDetailData(true).also { data ->
                viewModel.collectId.value = data.info.collectId
                viewModel.receivedCoupon = data.coupon?.apply == "1"
                binding.courseInfo.setInfoData(data.info)
                binding.courseInfo.setCouponData(data.coupon)
                binding.teacher.setData(data.info.teacherImage, data.info.teacherName, data.info.teacherId)
                binding.courseViewPager.adapter = CourseDetailPagerAdapter(this@CourseDetailActivity)
                binding.courseSlAuditionCourse.setLayoutBackground(data.auditionBackgroundColor())
                binding.tvAudition.setTextColor(data.auditionTvColor())
                // The click handler on this button compares the tag with "1" to choose between
                // studying and buying.
                binding.courseSlBuyNow.tag = data.buyed
                binding.courseSlBuyNow.setLayoutBackground(data.buyNowBackgroundColor())
                binding.tvBuyNow.setTextColor(data.buyNowTvColor())
                binding.tvBuyNow.text = data.buyNowTvText()

                // Cached here because the audition button's click handler reads freeUrl later and
                // does nothing while it is null or empty.
                viewModel.freeUrl = data.freeUrl
                viewModel.freeUrlType = data.freeUrlType
                viewModel.freeUrlStatus = data.freeUrlStatus
                viewModel.freeCourseId = data.freeCourseId
                viewModel.freeCustomDomainOld = data.freeUrlOld
            }
        }
    }

    override fun initData() {
        // Setting this LiveData triggers the observer from startObserve. LiveData delivers its
        // latest value once the observer becomes active, so the load runs whichever of the two
        // happens first.
        val courseId = intent.getStringExtra("courseId")
        (viewModel.currentCourseId as MutableLiveData).value = courseId

        AppConfig.increaseWebCacheSize()

        // The entry event is tracked only when a non-empty course id arrived.
        if (!courseId.isNullOrEmpty()) {
            // 课程详情进入链路埋点
            EventTracker.instance.trackEvent("course-click", UserConfig.phone, Pair("courseId", courseId))
        }
    }

    override fun initView() {
        binding.viewModel = viewModel

        binding.courseInfo.setCouponRobNowClickListener {
            scopeDialog {
                refreshCourseDetail(it)
            }
        }

        // 设置指示器宽度等于文本宽度
        setupTabIndicator()

        // Links the tab layout to the pager; with swiping disabled, pages change only through tab
        // taps.
        ViewPager2Delegate.install(binding.courseViewPager, binding.courseDsltablayout, false)
        binding.courseViewPager.isUserInputEnabled = false

        // Favouriting needs both a course id and a collectId from a finished load, otherwise the
        // tap is ignored.
        binding.courseFlCourseDetailCollect.throttleClickNeedLogin {
            val courseId = viewModel.currentCourseId.value ?: return@throttleClickNeedLogin
            val collectId = viewModel.collectId.value ?: return@throttleClickNeedLogin
            scopeDialog {
                collectCourse(collectId, courseId)
            }
        }
        binding.courseFlCourseDetailCustomServer.throttleClick {
            CustomServiceDialog.show(this@CourseDetailActivity)
        }
        binding.courseSlBuyNow.throttleClickNeedLogin {
            if (it.tag == "1") {
                // 学习
                Router.with(this@CourseDetailActivity)
                    .hostAndPath("study/coursePlay")
                    .putString("courseId", viewModel.currentCourseId.value)
                    .forward()
            } else {
                // Unbought free courses open the free-enrolment dialog; paid ones go to order
                // confirmation.
                if (binding.courseInfo.isFree()) {
                    scopeDialog {
                        showFreePayDialog()
                    }
                } else {
                    openConfirmCourseAct()
                }
            }
        }
        binding.courseFlCourseDetailShare.throttleClick {
            scopeDialog {
                shareCourseInfo()
            }
        }
        binding.courseSlAuditionCourse.throttleClickNeedLogin {
            val freeUrl = viewModel.freeUrl
            if (!freeUrl.isNullOrEmpty()) {
                scopeDialog {
                    jumpToCourse(freeUrl)
                }
            }
        }
        // The bottom customer-service dialog is shown each time initView runs.
        CustomServiceBottomDialog(this).show()
    }

    /**
     * Shows the server message and marks the coupon as received, so the next openConfirmCourseAct
     * passes receivedCoupon as true; the views are not refreshed here.
     */
    internal suspend fun robCoupon(couponId: String) {
        CommonRequest.robCoupon(couponId).also {
            toast(it.msg)
            viewModel.receivedCoupon = true
        }
    }

    override fun startObserve() {
        super.startObserve()

        viewModel.currentCourseId.observe(this) {
            if (!it.isNullOrEmpty()) {
                reqCourseDetailData()
            }
        }

        // Any sender of this tag reloads the details the same way the id observer does.
        receiveTag("REFRESH_COURSE_DETAIL") {
            reqCourseDetailData()
        }
    }

    /**
     * Waits for layout so the first tab has a real width. Example: a 100px tab with 60.4px of text
     * and dpToPx(10)=30 gives 0 - 30 - (39.6).toInt() = -69, as toInt truncates. Only the first
     * tab is measured.
     */
    fun setupTabIndicator() {
        binding.courseDsltablayout.doOnLayout {
            val tv = binding.courseDsltablayout.getChildAt(0) as TextView

            val tvWidth = tv.width

            measureTabText(tv).also {
                binding.courseDsltablayout.tabIndicator.indicatorWidthOffset = 0 - dpToPx(10) - (tvWidth - it).toInt()
            }
        }
    }
}
