package com.baijiayun.liveuibase.toolbox.rollcall

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.rollCallStatus

class AdminRollCallWindow(context: Context) : BaseWindow(context) {

    var duration: Int = 0
    private var checkedIndex = 0
    private var lpRoomRollCallResultModel: LPRoomRollCallResultModel? = null

    private val container by lazy { view!!.findViewById<LinearLayout>(R.id.ll_user_container) }

    private var selectResultIndex = 0

    private val checkedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
            context, R.attr.base_theme_dialog_positive_text_color)
    }

    private val unCheckedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
            context, R.attr.base_theme_window_main_text_color)
    }

    private val checkedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            .build()
    }

    private val unCheckedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
            .strokeWidth(2)
            .build()
    }

    private val unSelectDrawable by lazy {
        context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius).let {
            DrawableBuilder()
                .cornerRadii(it, it, 0, 0)
                .strokeColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
                .strokeWidth(2)
                .build()
        }
    }

    private val selectDrawable by lazy {
        context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius).let {
            DrawableBuilder().cornerRadii(it, it, 0, 0).solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)).build()
        }
    }

    private val emptyView by lazy {
        ConstraintLayout(context).apply {
            val ivEmpty = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.base_ic_rollcall_empty)
            }
            val textEmpty = TextView(context).apply {
                id = View.generateViewId()
                text = getString(R.string.base_live_no_data)
                setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color))
            }
            addView(ivEmpty, ConstraintLayout.LayoutParams(-2, -2).apply {
                topToTop = PARENT_ID
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                bottomToTop = textEmpty.id
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            })
            addView(textEmpty, ConstraintLayout.LayoutParams(-2, -2).apply {
                bottomToBottom = PARENT_ID
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                topToBottom = ivEmpty.id
            })
        }
    }


    private fun addUserList(
        userList: List<LPRoomRollCallResultModel.User>?
    ): ViewGroup? {
        if (userList.isNullOrEmpty()) return null
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            userList.forEach { user ->
                TextView(context).apply {
                    text = user.name
                    setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color))
                    gravity = Gravity.CENTER
                    getDp(4).let {
                        setPadding(0, it, 0, it)
                    }
                    addView(this, LinearLayout.LayoutParams(-1, -2))
                }

            }
        }
        return list
    }

    fun setRollCallResultModel(lpRoomRollCallResultModel: LPRoomRollCallResultModel?) {
        this.lpRoomRollCallResultModel = lpRoomRollCallResultModel
    }

    fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }

    private fun addEmptyList(parentContainer: ViewGroup) : ViewGroup{
        val lp = if (DisplayUtils.isPortrait(context)) {
            LinearLayout.LayoutParams(
                -1,
                if ((parentContainer.parent as ViewGroup).measuredHeight < getDp(120f).toInt()) getDp(120f).toInt()
                else (parentContainer.parent as ViewGroup).measuredHeight
            )
        } else {
            LinearLayout.LayoutParams(-1, -2)
        }.apply {
            gravity = Gravity.CENTER
        }
        emptyView.removeViewFromParent()
        parentContainer.addView(emptyView, lp)
        return emptyView
    }

    fun setRollCallCountDown(toolBoxRollCallCountDown: Int, isRollCall: Boolean = true) {
        if (isRollCall) {
            val countDownResult = SpannableString(
                getString(R.string.base_live_roll_call_count_down_result, toolBoxRollCallCountDown)).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)),
                    0,
                    if (toolBoxRollCallCountDown >= 10) 2 else 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view?.findViewById<TextView>(R.id.tv_countdown_tip)?.text = countDownResult

        } else {
            if (toolBoxRollCallCountDown == 0) {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = true
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text = getString(R.string.base_live_roll_call_again)
            } else {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = false
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text =
                    getString(R.string.base_live_roll_call_again_count_down, toolBoxRollCallCountDown)
            }
        }
    }

    fun showRollCallState(status: RollCallStatus?, toolBoxRollCallCountDown: Int = 0) {
        container.removeAllViews()
        val parentView = container

        when (status) {
            RollCallStatus.None, RollCallStatus.Start -> {
                val startView = View.inflate(parentView.context, R.layout.uibase_layout_roll_call_start, null)
                parentView.addView(startView)
                setDefaultStyle(startView)
                startView.findViewById<TextView>(R.id.tv_10s).setOnClickListener {
                    clickRollCallTime(startView, 0)
                }
                startView.findViewById<TextView>(R.id.tv_20s).setOnClickListener {
                    clickRollCallTime(startView, 1)
                }
                startView.findViewById<TextView>(R.id.tv_30s).setOnClickListener {
                    clickRollCallTime(startView, 2)
                }
                startView.findViewById<TextView>(R.id.tv_60s).setOnClickListener {
                    clickRollCallTime(startView, 3)
                }
                startView.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    routerListener?.liveRoom?.toolBoxVM?.startRollCall(getRollCallTime())
                }
            }
            RollCallStatus.Going -> {
                val rollCallGoingView = View.inflate(parentView.context, R.layout.uibase_layout_roll_call_going, null)
                parentView.addView(rollCallGoingView)
                val countDownResult = SpannableString(
                    getString(R.string.base_live_roll_call_count_down_result, toolBoxRollCallCountDown)
                ).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)),
                        0,
                        if (toolBoxRollCallCountDown >= 10) 2 else 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                rollCallGoingView.findViewById<TextView>(R.id.tv_countdown_tip).text = countDownResult
            }
            RollCallStatus.CoolDown, RollCallStatus.End -> {
                if (lpRoomRollCallResultModel == null) {
                    rollCallStatus = RollCallStatus.Start
                    showRollCallState(rollCallStatus)
                    return
                }
                selectResultIndex = 0
                val resultView = View.inflate(parentView.context, R.layout.uibase_layout_roll_call_result, null)




                val ackCount = lpRoomRollCallResultModel?.ackList?.size ?: 0
                val nackCount = lpRoomRollCallResultModel?.nackList?.size ?: 0

                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).text =
                    getString(R.string.base_live_roll_call_result_answer_count, ackCount)
                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).text =
                    getString(R.string.base_live_roll_call_result_not_answer_count, nackCount)

                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)

                var nackUserView: ViewGroup? = null
                var ackUserView: ViewGroup? = null
                var emptyView: ViewGroup? = null
                if (status == RollCallStatus.CoolDown && toolBoxRollCallCountDown != 0) {
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.base_live_roll_call_again_count_down, toolBoxRollCallCountDown)
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = false
                } else {
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.base_live_roll_call_again)
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = true
                }
                resultView.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    rollCallStatus = RollCallStatus.Start
                    showRollCallState(RollCallStatus.Start)
                }
                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setOnClickListener {
                    if (selectResultIndex == 0) {
                        return@setOnClickListener
                    }
                    selectResultIndex = 0
                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)
                    if (nackUserView != null) {
                        nackUserView?.visibility = View.VISIBLE
                        ackUserView?.visibility = View.GONE
                        emptyView?.visibility = View.GONE
                    } else {
                        ackUserView?.visibility = View.GONE
                        nackUserView?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                    }
                }

                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setOnClickListener {
                    if (selectResultIndex == 1) {
                        return@setOnClickListener
                    }
                    selectResultIndex = 1
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = selectDrawable
                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = unSelectDrawable
                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(unCheckedTextColor)
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(checkedTextColor)
                    if (ackUserView != null) {
                        nackUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.VISIBLE
                        emptyView?.visibility = View.GONE
                    } else {
                        nackUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                    }
                }

                if (nackCount == 0 && ackCount == 0) {
                    parentView.addView(resultView)
                    resultView.post() {
                        context?.let {
                            emptyView = addEmptyList(resultView.findViewById<LinearLayout>(R.id.ll_user_container))
                        }
                    }
                } else {
                    val layoutParams = if (DisplayUtils.isPortrait(context)) {
                        LinearLayout.LayoutParams(-1, getDp(300))
                    } else {
                        if (DisplayUtils.isPad(parentView.context)) {
                            LinearLayout.LayoutParams(-1,
                                (450 * DisplayUtils.getScreenHeightPixels(parentView.context) / 768.0).toInt())
                        } else{
                            LinearLayout.LayoutParams(-1,
                                DisplayUtils.getScreenHeightPixels(parentView.context) - getDp(100))
                        }
                    }
                    parentView.addView(resultView, layoutParams)

                    resultView.post() {
                        context?.let {
                            emptyView = addEmptyList(resultView.findViewById<LinearLayout>(R.id.ll_user_container))
                            if (nackUserView != null) {
                                nackUserView?.visibility = View.VISIBLE
                                ackUserView?.visibility = View.GONE
                                emptyView?.visibility = View.GONE
                            } else {
                                ackUserView?.visibility = View.GONE
                                nackUserView?.visibility = View.GONE
                                emptyView?.visibility = View.VISIBLE
                            }
                        }
                    }

                    nackUserView = addUserList( lpRoomRollCallResultModel!!.nackList)
                    if (nackUserView != null) {
                        resultView.findViewById<LinearLayout>(R.id.ll_user_container).addView(nackUserView,
                            LinearLayout.LayoutParams(-1, -2))
                    }
                    ackUserView = addUserList(lpRoomRollCallResultModel!!.ackList)
                    if (ackUserView != null) {
                        resultView.findViewById<LinearLayout>(R.id.ll_user_container).addView(ackUserView,
                            LinearLayout.LayoutParams(-1, -2))
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onCreateView(context: Context?): View {
        setNeedShowShadow(true)
        val view = View.inflate(context, R.layout.uibase_dialog_roll_call_admin, null)
        allowTouch = true

        if (DisplayUtils.isPortrait(context)) {
            view.background = DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadii(getDp(12), getDp(12), 0, 0).build()

        } else {
            view.background = DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(this.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build()
        }

        return view
    }

    override fun onDestroy() {
        routerListener?.onDismissRollCall(true)
        super.onDestroy()
    }

    fun init() {
        `$`.id(R.id.iv_close).view<AppCompatImageView>().setOnClickListener {
            routerListener?.onDismissRollCall(true)
        }

        showRollCallState(rollCallStatus, duration)
    }


    private fun clickRollCallTime(parentView: View, index: Int) {
        if (checkedIndex == index) {
            return
        }
        switchCheckedRollCallTime(checkedIndex, parentView, false)
        switchCheckedRollCallTime(index, parentView)
    }

    private fun setDefaultStyle(parentView: View) {
        switchCheckedRollCallTime(0, parentView, false)
        switchCheckedRollCallTime(1, parentView, false)
        switchCheckedRollCallTime(2, parentView, false)
        switchCheckedRollCallTime(3, parentView, false)
        switchCheckedRollCallTime(checkedIndex, parentView)
    }

    private fun switchCheckedRollCallTime(index: Int, parentView: View, checked: Boolean = true) {
        val textColor = if (checked) checkedTextColor else unCheckedTextColor
        val drawable = if (checked) checkedDrawable else unCheckedDrawable
        when (index) {
            0 -> {
                parentView.findViewById<TextView>(R.id.tv_10s).setTextColor(textColor)
                parentView.findViewById<TextView>(R.id.tv_10s).background = drawable
            }
            1 -> {
                parentView.findViewById<TextView>(R.id.tv_20s).setTextColor(textColor)
                parentView.findViewById<TextView>(R.id.tv_20s).background = drawable
            }
            2 -> {
                parentView.findViewById<TextView>(R.id.tv_30s).setTextColor(textColor)
                parentView.findViewById<TextView>(R.id.tv_30s).background = drawable
            }
            3 -> {
                parentView.findViewById<TextView>(R.id.tv_60s).setTextColor(textColor)
                parentView.findViewById<TextView>(R.id.tv_60s).background = drawable
            }
            else -> {
            }
        }
        if (checked) {
            checkedIndex = index
            parentView.findViewById<TextView>(R.id.tv_roll_call_time).text =
                getString(R.string.base_live_roll_call_count_down_setting, getRollCallTime())
        }
    }

    private fun getRollCallTime() = when (checkedIndex) {
        0 -> 10
        1 -> 20
        2 -> 30
        3 -> 60
        else -> 10
    }

    private fun View.removeViewFromParent() {
        parent?.run {
            (this as ViewGroup).removeView(this@removeViewFromParent)
        }
    }
}
