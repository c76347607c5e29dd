/*
 * Shows a dialog where the viewer types a custom cash amount and returns it as a Float to the
 * confirm callback. The base dialog calls contentView while it builds its layout. That call
 * inflates the input field and a prefix label and sets the label's starting margin from the
 * field's text size. A text watcher then moves the label on every edit so it stays just before the
 * typed number. When the dialog stops, the watcher and view references are released.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.MoneyValueFilter

class CustomCashDialog(context: Context, action: (Dialog, Float) -> Unit) :
    LiveShowCashDialog<Float>(context, action) {

    private var editText: EditText? = null
    private var prefixView: TextView? = null
    /**
     * Starts at 100dp, but contentView replaces it with twice the measured width of "0" once the
     * field is found; for example, a 20px digit gives 40px.
     */
    private var defaultMarginEnd = (100).getDp()

    private val customWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shift the prefix so it stays just before the typed amount
            prefixView?.run {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = if (TextUtils.isEmpty(s)) {
                    defaultMarginEnd
                } else {
                    // Measures the typed string with the field's own paint so the offset matches
                    // the drawn width; for example, "12.5" measuring 60px sets marginEnd to 60px.
                    editText?.paint?.measureText(s.toString())?.toInt() ?: defaultMarginEnd
                }

                // The 30dp gap is added in both branches, so an emptied field gets
                // defaultMarginEnd plus 30dp rather than the bare value set in contentView.
                layoutParams.marginEnd += (30).getDp()
                // The new margin only takes effect when layoutParams is assigned back to the view.
                this.layoutParams = layoutParams
            }
        }
    }

    override fun title(): String {
        return "自定义金额"
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = (240).getDp()
        windowParams.height = (320).getDp()
    }

    override fun contentView(parent: ViewGroup): View {
        // With attachToRoot true, inflate returns parent itself, so the lookups below search the
        // whole content container.
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.bjy_show_dialog_custom_cash, parent, true)
        editText = contentView.findViewById<EditText>(R.id.input_cash_iv)?.apply {
            // The raw type set here is then replaced by number-with-decimal input, and
            // MoneyValueFilter checks each edit.
            setRawInputType(InputType.TYPE_CLASS_NUMBER);
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            filters = arrayOf(MoneyValueFilter())
            addTextChangedListener(customWatcher)
            defaultMarginEnd = paint.measureText("0").toInt() * 2
        }
        editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                editText?.hint = ""
            } else {
                editText?.hint = "0"
            }
        }

        prefixView = contentView.findViewById<TextView>(R.id.cash_prefix)?.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = defaultMarginEnd
            this.layoutParams = layoutParams
        }
        return contentView
    }

    override fun onStop() {
        // The watcher is removed before the views are dropped, so later text events cannot reach
        // released references; super then clears the base binding.
        editText?.removeTextChangedListener(customWatcher)
        editText = null
        prefixView = null
        super.onStop()
    }

    override fun generateBackValue(): Float {
        // Text that does not parse as a float, including an empty field, gives 0f.
        return editText?.text?.toString()?.toFloatOrNull() ?: 0f
    }
}
