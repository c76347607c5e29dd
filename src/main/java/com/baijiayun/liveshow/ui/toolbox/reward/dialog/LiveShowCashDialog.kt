/*
 * Provides a base for small styled dialogs that collect a value of type T and pass it to a confirm
 * callback. onCreate inflates a shared frame with a toolbar, a close icon, a confirm button and a
 * content container. It then calls open style hooks and abstract hooks in a fixed order so
 * subclasses supply the title, the content and the window size. A confirm click asks the subclass
 * for its current value and passes it, along with this dialog, to the stored action. The binding
 * exists only between onCreate and onStop.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseDialog
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowDialogLayoutBinding

/**
 * T is non-null, so generateBackValue must always produce a real value, even as a fallback.
 */
abstract class LiveShowCashDialog<T : Any>(
    context: Context,
    private var action: ((Dialog, T) -> Unit)? = null
) : BaseDialog(context, R.style.BJYBaseUIDialogFragmentStyle) {

    private var _binding: BjyShowDialogLayoutBinding? = null

    /**
     * Throws if used before onCreate sets _binding or after onStop clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = BjyShowDialogLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.bjy_show_dialog_layout, null)
        )
        setContentView(binding.root)
        // Hooks run in this order: backgrounds, title, confirm button, then content. A subclass
        // must therefore not depend on its own views inside the style hooks.
        binding.run {
            dialogContentRoot.background = layoutBackground()
            toolbar.background = toolBarBackground()
            toolbarTitleTv.text = title()
            toolbarTitleTv.setTextColor(titleTextColor())
            toolbarCloseIv.setOnClickListener {
                dismiss()
            }
            confirmBt.text = confirmButtonText()
            confirmBt.setTextColor(confirmButtonTextColor())
            confirmBt.background = confirmButtonBg()
            // The value is read when the button is clicked, not when the dialog is built. Nothing
            // here dismisses the dialog, so the callback gets the Dialog and can close it.
            confirmBt.setOnClickListener {
                action?.invoke(this@LiveShowCashDialog, generateBackValue())
            }

            // The subclass attaches its view to contentContainer itself, and the returned View is
            // ignored here.
            contentView(contentContainer)
        }

        window?.run {
            // setWindowParams runs after the dim settings, so a subclass can override them as well
            // as setting the size.
            val windowParam = attributes.apply {
                dimAmount = 0.5f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                setWindowParams(this)
            }
            // The changes apply to the window only once attributes is written back.
            attributes = windowParam
        }
    }

    open fun toolBarBackground(): Drawable {
        return DrawableBuilder()
            .solidColor(Color.parseColor("#1AB0BEC5"))
            .cornerRadii((12).getDp(), (12).getDp(), 0, 0)
            .build()
    }

    open fun layoutBackground(): Drawable {
        return DrawableBuilder()
            .solidColor(ContextCompat.getColor(context, R.color.bjy_base_show_window_bg_dark_color))
            .cornerRadius((12).getDp())
            .build()
    }

    open fun titleTextColor(): Int = ContextCompat.getColor(context, R.color.live_white)

    open fun confirmButtonTextColor(): Int = ContextCompat.getColor(context, R.color.live_white)

    open fun confirmButtonBg(): Drawable {
        return DrawableBuilder()
            .cornerRadius((4).getDp())
            .gradient(true)
            .gradientColors(
                ContextCompat.getColor(context, R.color.bjy_show_gift_send_button_start_color),
                ContextCompat.getColor(context, R.color.bjy_show_gift_send_button_end_color)
            )
            .linearGradient()
            .angle(270)
            .build()
    }

    open fun confirmButtonText(): String {
        return "确定"
    }

    abstract fun title(): String

    abstract fun contentView(parent: ViewGroup): View

    abstract fun setWindowParams(windowParams: WindowManager.LayoutParams)


    abstract fun generateBackValue(): T

    override fun onStop() {
        super.onStop()
        _binding = null
    }

    /**
     * Works only while the binding exists, that is, between onCreate and onStop.
     */
    fun setConfirmButtonText(text: String) {
        binding.confirmBt.text = text
    }

    /**
     * Replaces any action given to the constructor. The click listener reads action on each click,
     * so the new callback is used from the next click on.
     */
    fun setConfirmCallback(callBack: (Dialog, T) -> Unit) {
        this.action = callBack
    }
}
