package com.baijiayun.liveuibase.toolbox.answerer

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPAnswerModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow

/**
 * A student's answerer: the teacher's question's options to tick, and submit once.
 */
class AnswererWindow(context: Context) : BaseWindow(context) {

    private val options = mutableListOf<CheckedTextView>()

    override fun onCreateView(context: Context): View {
        setNeedShowShadow(false)
        return View.inflate(context, R.layout.bjy_base_window_answerer, null).apply {
            background = ThemeDataUtil.getCommonWindowBg(context)
        }
    }

    // Set up here, not in onViewCreated: the base class calls that before this class's
    // properties exist.
    init {
        `$`.id(R.id.answerer_close_iv).clicked { routerListener?.onDismissAnswerer() }
        `$`.id(R.id.answerer_submit_tv).clicked { submit() }
    }


    /** Shows the question's options, none ticked. */
    fun setAnswerModel(model: LPAnswerModel) {
        val container = `$`.id(R.id.answerer_options_container).view<LinearLayout>()
        container.removeAllViews()
        options.clear()
        model.options.forEachIndexed { index, option ->
            val item = CheckedTextView(context).apply {
                text = if (option.text.isNullOrEmpty()) ('A' + index).toString() else option.text
                setPadding(24, 16, 24, 16)
                setTextColor(ThemeDataUtil.getColorSelectWhite2MainText(context))
                setOnClickListener { isChecked = !isChecked; isSelected = isChecked }
            }
            options.add(item)
            container.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        `$`.id(R.id.answerer_tip_tv).gone()
        `$`.id(R.id.answerer_submit_tv).enable(true)
    }

    private fun submit() {
        val chosen = options.filter { it.isChecked }.map { it.text.toString() }
        val room = routerListener?.liveRoom ?: return
        if (chosen.isEmpty()) {
            showToastMessage(getString(R.string.base_answerer_choose_tip))
            return
        }
        if (room.toolBoxVM.submitAnswer(chosen)) {
            options.forEach { it.isEnabled = false }
            `$`.id(R.id.answerer_submit_tv).enable(false)
            `$`.id(R.id.answerer_tip_tv).visible().view<TextView>().setText(R.string.base_answerer_submitted)
        }
    }

    /** The room turned between portrait and landscape. */
    fun changeOrientation() {
        view.requestLayout()
    }
}
