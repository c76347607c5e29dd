/*
 * Supplies data-binding adapters that let layout XML drive views from bound values: padding
 * borrowed from other views' widths, text from numbers, money and timestamps, visibility and state
 * flags, clicks, dp elevation, images, compound drawables and a bind callback. The BindingMethods
 * block maps the enabled, selected and activated attributes to setter names for View. Generated
 * binding code calls these static functions when their attribute values change, and overloads
 * sharing an attribute are chosen by the bound value's type. Most text setters compare with the
 * current text and assign only on a difference.
 */
package com.solrebex.libbase.databinding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.savedstate.throttleClick

@Suppress("unused")
@BindingMethods(
        BindingMethod(
                type = View::class,
                attribute = "android:enabled",
                method = "enabled"
        ),
        BindingMethod(
                type = View::class,
                attribute = "android:selected",
                method = "selected"
        ),
        BindingMethod(
                type = View::class,
                attribute = "android:activated",
                method = "activated"
        )
)
object DataBindingComponent {

    @JvmStatic
    @BindingAdapter(
            value = ["paddingStart", "paddingEnd"],
            requireAll = false
    )
    /**
     * The widths are read inside a posted runnable, after binding rather than during it, and are
     * added to the view's current padding. Example: a start view 48 px wide plus a paddingStart of
     * 8 gives 56; a missing view adds 0.
     */
    fun setPaddingFromViews(
            view: View,
            startView: View?,
            endView: View?
    ) {
        view.post {
            val paddingStart = (startView?.width ?: 0) + view.paddingStart
            val paddingEnd = (endView?.width ?: 0) + view.paddingEnd
            view.setPaddingRelative(
                    paddingStart,
                    view.paddingTop,
                    paddingEnd,
                    view.paddingBottom
            )
        }
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun setSelectedFlag(
            view: View,
            selected: Any?
    ) {
        // Any non-null value selects the view; only null clears it.
        view.isSelected = selected != null
    }

    /**
     * 设置Double值
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setDoubleText(
            view: TextView,
            value: Double
    ) {
        // Double.toString gives forms such as "2.0" or "1.0E10". Skipping equal text avoids
        // resetting an EditText's cursor and re-firing its text watchers.
        val text = value.toString()
        if (!view.text.contentEquals(text)) {
            view.text = text
        }
    }

    /**
     * 设置Float值
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setFloatText(
            view: TextView,
            value: Float
    ) {
        val text = value.toString()
        if (!view.text.contentEquals(text)) {
            view.text = text
        }
    }

    /**
     * 设置Int值
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setIntText(
            view: TextView,
            value: Int
    ) {
        val text = value.toString()
        if (!view.text.contentEquals(text)) {
            view.text = text
        }
    }


    /**
     * 设置Long值
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setLongText(
            view: TextView,
            value: Long
    ) {
        val text = value.toString()
        if (!view.text.contentEquals(text)) {
            view.text = text
        }
    }

    /**
     * 设置节流点击
     */
    @SuppressLint("CheckResult")
    @BindingAdapter("click")
    @JvmStatic
    fun setThrottleClick(
            view: View,
            listener: View.OnClickListener?
    ) {
        // A null listener attaches nothing and leaves any earlier click handling on the view in
        // place.
        if (listener != null) {
            view.throttleClick {
                listener.onClick(this)
            }
        }
    }

    /**
     * 加载Html
     */
    @BindingAdapter("url")
    @JvmStatic
    fun loadHtmlUrl(
            view: WebView,
            url: String?
    ) {
        // The string is loaded as HTML markup with no base URL, not fetched as an address; null or
        // empty input leaves the current page.
        if (!url.isNullOrEmpty()) {
            view.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        }
    }

    /**
     * 设置gone标志
     */
    @BindingAdapter("gone")
    @JvmStatic
    fun setGoneByObject(
            view: View,
            gone: Any?
    ) {
        view.visibility = if (gone != null) View.VISIBLE else View.GONE
    }

    /**
     * 设置gone标志
     */
    @BindingAdapter("gone")
    @JvmStatic
    fun setGoneByFlag(
            view: View,
            gone: Boolean
    ) {
        view.visibility = if (gone) View.VISIBLE else View.GONE
    }

    /**
     * 设置invisible标志
     */
    @BindingAdapter("invisible")
    @JvmStatic
    fun setInvisibleByObject(
            view: View,
            invisible: Any?
    ) {
        view.visibility = if (invisible != null) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置invisible标志
     */
    @BindingAdapter("invisible")
    @JvmStatic
    fun setInvisibleByFlag(
            view: View,
            invisible: Boolean
    ) {
        view.visibility = if (invisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置是否finish
     */
    @SuppressLint("CheckResult", "ObsoleteSdkInt")
    @BindingAdapter("finish")
    @JvmStatic
    fun setFinishOnClick(
            view: View,
            finish: Boolean = true
    ) {
        // When false, no click handling is attached.
        if (finish) {
            var context = view.context
            var activity: Activity? = null
            // Walks the ContextWrapper chain inward to the base context; an Activity found deeper
            // replaces one found earlier. The lookup runs once at bind time, and the finish runs
            // only on click.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                }
                context = context.baseContext
            }
            view.throttleClick {
                activity!!.finishAfterTransition()
            }
        }
    }


    /**
     * 设置金额
     */
    @SuppressLint("SetTextI18n")
    @BindingAdapter(
            value = ["rmb", "rmbUnit", "roundingMode"],
            requireAll = false
    )
    @JvmStatic
    fun setRmbDouble(
            view: TextView,
            rmb: Double?,
            rmbUnit: String?,
            roundingMode: RoundingMode?
    ) {
        // Formats with the default locale's NumberFormat to exactly two decimals, rounding UP
        // unless a mode is bound, then prefixes the unit, or ¥ when none is given. Example: 12.341
        // becomes "¥12.35" with UP but "¥12.34" with DOWN; null prints as "¥0.00". Grouping
        // separators follow the default locale.
        NumberFormat.getInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            this.roundingMode = roundingMode ?: RoundingMode.UP
        }.format(rmb ?: 0.0).apply {
            "${rmbUnit ?: "¥"}$this".apply {
                if (this != view.text.toString()) {
                    view.text = this
                }
            }
        }
    }

    /**
     * 设置金额
     */
    @SuppressLint("SetTextI18n")
    @BindingAdapter(
            value = ["rmb", "rmbUnit", "roundingMode"],
            requireAll = false
    )
    @JvmStatic
    fun setRmbLong(
            view: TextView,
            rmb: Long?,
            rmbUnit: String?,
            roundingMode: RoundingMode?
    ) {
        // Uses the same formatting as the Double overload, so a whole amount of 5 prints as
        // "¥5.00".
        NumberFormat.getInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            this.roundingMode = roundingMode ?: RoundingMode.UP
        }.format(rmb ?: 0.0).apply {
            "${rmbUnit ?: "¥"}$this".apply {
                if (this != view.text.toString()) {
                    view.text = this
                }
            }
        }
    }

    /**
     * 设置金额
     */
    @SuppressLint("SetTextI18n")
    @BindingAdapter(
            value = ["rmb", "rmbUnit"],
            requireAll = false
    )
    @JvmStatic
    fun setRmbString(
            view: TextView,
            rmb: String?,
            rmbUnit: String?
    ) {
        if (!rmb.isNullOrEmpty() && !view.text.contentEquals(rmb)) {
            "${rmbUnit ?: "¥"}${rmb.format()}".apply {
                if (this != view.text.toString()) {
                    view.text = this
                }
            }
        }
    }

    /**
     * 设置onClick
     */
    @SuppressLint("CheckResult")
    @BindingAdapter("hit")
    @JvmStatic
    fun setHitClick(
            view: View,
            hit: Boolean = true
    ) {
        // Searches the context chain for a wrapper that is itself a View.OnClickListener. It
        // attaches that wrapper throttled when hit is true and as a plain listener otherwise. The
        // walk continues after a match, so every matching wrapper is attached in turn; with none,
        // nothing is set.
        var context = view.context
        while (context is ContextWrapper) {
            if (context is View.OnClickListener) {
                val listener = context
                if (hit) {
                    view.throttleClick {
                        listener.onClick(this)
                    }
                } else {
                    view.setOnClickListener(listener)
                }
            }
            context = context.baseContext
        }
    }

    /**
     * 设置activated标志，默认false
     */
    @BindingAdapter("activated")
    @JvmStatic
    fun setActivatedByObject(
            view: View,
            activated: Any?
    ) {
        // Any non-null value activates the view; null deactivates it.
        view.isActivated = activated != null
    }

    /**
     * 设置背景id
     */
    @BindingAdapter("android:background")
    @JvmStatic
    fun setBackgroundRes(
            view: View,
            resId: Int
    ) {
        // Zero and positive ids go to setBackgroundResource, where 0 removes the background; a
        // negative id clears it directly.
        if (resId > -1) {
            view.setBackgroundResource(resId)
        } else {
            view.background = null
        }
    }

    @BindingAdapter(
            value = ["dateMilli", "dateFormat"],
            requireAll = false
    )
    @JvmStatic
    fun setDateMilli(
            view: TextView,
            dateMilli: Long,
            dateFormat: String? = "yyyy-MM-dd"
    ) {
        // Negative times blank the text. Other times are formatted in the default time zone with
        // Locale.CHINA and the given pattern, falling back to yyyy-MM-dd when the pattern is null
        // or blank. Generated calls pass null for an unbound pattern rather than the Kotlin
        // default, and an unbound dateMilli arrives as 0, which shows the epoch date.
        if (dateMilli < 0) {
            view.text = ""
        } else {
            SimpleDateFormat(

                    if (dateFormat == null || dateFormat.isBlank()) "yyyy-MM-dd" else dateFormat,

                    Locale.CHINA
            ).format(Date(dateMilli)).apply {
                if (!view.text.contentEquals(this)) {
                    view.text = this
                }
            }
        }
    }

    @BindingAdapter(
            value = ["dateMilli", "dateFormat"],
            requireAll = false
    )
    @JvmStatic
    fun setDateMilliString(
            view: TextView,
            dateMilli: String?,
            dateFormat: String? = "yyyy-MM-dd"
    ) {
        // A null or non-numeric string leaves the current text untouched, whereas a negative
        // number blanks it.
        dateMilli?.toLongOrNull()?.let { realMilli ->
            if (realMilli < 0 || dateMilli.isBlank()) {
                view.text = ""
            } else {
                SimpleDateFormat(

                        if (dateFormat == null || dateFormat.isBlank()) "yyyy-MM-dd" else dateFormat,

                        Locale.CHINA
                ).format(Date(realMilli)).apply {
                    if (!view.text.contentEquals(this)) {
                        view.text = this
                    }
                }
            }
        }

    }

    @BindingAdapter(
            value = ["dateSecond", "dateFormat"],
            requireAll = false
    )
    @JvmStatic
    fun setDateSecond(
            view: TextView,
            dateSecond: Long,
            dateFormat: String? = "yyyy-MM-dd"
    ) {
        if (dateSecond < 0) {
            view.text = ""
        } else {
            // The value is in seconds and is scaled to milliseconds before formatting; for
            // example, 86400 becomes 86400000 ms, one day after the epoch.
            SimpleDateFormat(

                    if (dateFormat == null || dateFormat.isBlank()) "yyyy-MM-dd" else dateFormat,

                    Locale.CHINA
            ).format(Date(dateSecond * 1000)).apply {
                if (!view.text.contentEquals(this)) {
                    view.text = this
                }
            }
        }
    }

    @BindingAdapter(
            value = ["dateSecond", "dateFormat"],
            requireAll = false
    )
    @JvmStatic
    fun setDateSecondString(
            view: TextView,
            dateSecond: String?,
            dateFormat: String? = "yyyy-MM-dd"
    ) {
        // Parsing follows the millisecond string overload, and the parsed seconds are multiplied
        // by 1000 before formatting.
        dateSecond?.toLongOrNull()?.let { realSecond ->
            if (realSecond < 0 || dateSecond.isBlank()) {
                view.text = ""
            } else {
                SimpleDateFormat(

                        if (dateFormat == null || dateFormat.isBlank()) "yyyy-MM-dd" else dateFormat,

                        Locale.CHINA
                ).format(Date(realSecond * 1000)).apply {
                    if (!view.text.contentEquals(this)) {
                        view.text = this
                    }
                }
            }
        }

    }

    @JvmStatic
    @BindingAdapter("del")
    fun setStrikeThrough(
            textView: TextView,
            del: Boolean
    ) {
        // Replaces all paint flags with just strike-through and anti-aliasing; false leaves the
        // flags as they are.
        if (del) {
            textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * 设置Elevation
     *
     * @param dpElevation dp
     */
    @BindingAdapter("android:elevation")
    @JvmStatic
    fun setElevationDp(
            view: View,
            dpElevation: Int
    ) {
        // Converts dp to pixels with the display density before applying; for example, 4 dp at
        // density 2.0 becomes 8 px.
        ViewCompat.setElevation(
                view,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dpElevation.toFloat(),
                        view.resources.displayMetrics
                )
        )
    }

    /**
     * 设置Elevation
     *
     * @param dpElevation dp
     */
    @BindingAdapter("android:elevation")
    @JvmStatic
    fun setCardElevationDp(
            view: CardView,
            dpElevation: Int
    ) {
        // CardView gets its cardElevation set instead of the plain view elevation, using the same
        // dp-to-pixel conversion.
        view.cardElevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpElevation.toFloat(),
                view.resources.displayMetrics
        )
    }

    /**
     * 设置enable标志，默认false
     */
    @BindingAdapter("android:enabled")
    @JvmStatic
    fun setEnabledByObject(
            view: View,
            enabled: Any?
    ) {
        // Any non-null value enables the view; null disables it.
        view.isEnabled = enabled != null
    }


    /**
     * 设置图片id
     */
    @SuppressLint("ResourceType")
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResourceId(
            view: ImageView,
            @DrawableRes
            drawableResId: Int
    ) {
        // Non-negative ids are loaded as drawable resources; negative ones clear the image.
        if (drawableResId > -1) {
            view.setImageResource(drawableResId)
        } else {
            view.setImageDrawable(null)
        }
    }

    /**
     * 设置 [TextView] 的 CompoundDrawables。
     */
    @BindingAdapter(
            value = ["leftDrawable", "topDrawable", "rightDrawable", "bottomDrawable"],
            requireAll = false
    )
    /**
     * Each side takes a drawable resource id shown at its intrinsic size; an unbound side arrives
     * as 0, which leaves that side empty.
     */
    @JvmStatic
    fun setCompoundDrawables(
            textView: TextView,
            leftDrawableRes: Int,
            topDrawableRes: Int,
            rightDrawableRes: Int,
            bottomDrawableRes: Int
    ) = textView.setCompoundDrawablesWithIntrinsicBounds(
            leftDrawableRes,
            topDrawableRes,
            rightDrawableRes,
            bottomDrawableRes
    )

    @BindingAdapter(
            value = ["startDrawable", "topDrawable", "endDrawable", "bottomDrawable"],
            requireAll = false
    )
    /**
     * Works like the left/right version, but start and end follow the layout direction, so they
     * swap sides in right-to-left layouts.
     */
    @JvmStatic
    fun setCompoundDrawablesRelative(
            textView: TextView,
            startDrawableRes: Int,
            topDrawableRes: Int,
            endDrawableRes: Int,
            bottomDrawableRes: Int
    ) = textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawableRes,
            topDrawableRes,
            endDrawableRes,
            bottomDrawableRes
    )

    /**
     * 绑定时回调 [OnBindListener]，适合依赖 [View] 的对象初始化。
     */
    @BindingAdapter("onBind")
    @JvmStatic
    fun setOnBind(
            view: View,
            listener: OnBindListener
    ) = listener.onViewBound(view)


    /**
     * Receives the bound view each time binding applies the onBind value, including on later
     * rebinds.
     */
    interface OnBindListener {
        fun onViewBound(view: View)
    }
}
