/*
 * A title bar that inflates view_header_bar into itself and fills the title, the right text and
 * back-button visibility from XML attributes read once in init. A back tap is first offered to
 * backClickMethod. Unless that returns true, the bar finishes the host when its context is a
 * FragmentActivity. Accessors look up child views by id on every call, and the setters can be used
 * any time after construction.
 */
package com.solrebex.libprovider.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solrebex.libprovider.R
import app.savedstate.hide
import app.savedstate.throttleClick

/**
 * 通用头部
 */
class HeaderBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * These fields are read only once, by initView. Later title changes go directly to the
     * TextView through setTitleText.
     */
    private var titleText: String? = null
    private var rightText: String? = null
    private var showBackIcon: Boolean = true

    /** 返回按钮点击（true-已处理，false=未处理，执行默认操作） */
    private var backClickMethod: ((v: View) -> Boolean)? = null

    /** 头部视图 */
    private lateinit var headerBarView: View


    init {

        // The TypedArray is recycled right after the three reads, before initView uses the copied
        // values.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)

        titleText = ta.getString(R.styleable.HeaderBar_titleText)
        rightText = ta.getString(R.styleable.HeaderBar_rightText)
        showBackIcon = ta.getBoolean(R.styleable.HeaderBar_showBackIcon, true)

        ta.recycle()

        // initView must run after the attributes are read because it uses titleText, rightText and
        // showBackIcon.
        initView()
    }

    private fun initView() {
        // With a root and attachToRoot set to true, inflate returns the root, so headerBarView is
        // this HeaderBar itself.
        headerBarView =
            LayoutInflater.from(context).inflate(R.layout.view_header_bar, this, true)
        headerBarView.findViewById<TextView>(R.id.tv_header_title).text = titleText

        // 是否显示返回按钮
        if (!showBackIcon) {
            headerBarView.findViewById<View>(R.id.iv_header_back).hide()
        }

        // 返回按钮点击
        headerBarView.findViewById<View>(R.id.iv_header_back).throttleClick {
            // If the callback is null or returns false, the default finish below runs.
            if (backClickMethod?.invoke(this) == true) {
                return@throttleClick
            }

            // 默认返回
            if (context is FragmentActivity) {
                (context as FragmentActivity).finish()
            }
        }

        // 右按钮
        headerBarView.findViewById<TextView>(R.id.tv_header_right).text = rightText
    }

    fun setTitleText(titleText: String) {
        headerBarView.findViewById<TextView>(R.id.tv_header_title).text = titleText
    }

    fun getTitleTextView(): TextView = headerBarView.findViewById(R.id.tv_header_title)

    fun getRightTextView(): TextView = headerBarView.findViewById(R.id.tv_header_right)

    /**
     * 设置返回按钮点击事件
     */
    fun setBackClickMethod(method: (v: View) -> Boolean) {
        // The callback is read at click time, so setting it after construction still takes effect.
        backClickMethod = method
    }


    fun setRightTextClick(click: (v: View) -> Unit) {
        // Inside throttleClick the receiver `this` is the right text view, and it is handed to the
        // callback.
        headerBarView.findViewById<View>(R.id.tv_header_right).throttleClick { click(this) }
    }
}
