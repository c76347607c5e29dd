package bindingadapter

import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.solrebex.libcommonres.model.CommonCouponItemModel

/** View setters that the data-binding layouts call. */
object ViewUtils {
    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleIfNotEmpty(view: View, text: String?) {
        // Null and "" both hide the view.
        setVisible(view, !text.isNullOrEmpty())
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Compound drawables by resource id; 0 leaves that side empty. */
    @JvmStatic
    fun setDrawables(view: TextView, left: Int, top: Int, right: Int, bottom: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    @JvmStatic
    fun setStrikeThrough(view: TextView, strike: Boolean) {
        // Only the strike-through bit changes; the other paint flags are kept.
        view.paintFlags = if (strike) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    @JvmStatic
    fun setUnderLine(view: TextView, underline: Boolean) {
        view.paintFlags = if (underline) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    /** Shows the coupon's name, or hides the view when there is no coupon. */
    @JvmStatic
    fun setCoupon(view: TextView, coupon: CommonCouponItemModel?) {
        // With no coupon the text is also set to null, so an old name never shows again.
        setVisible(view, coupon != null)
        view.text = coupon?.couponName
    }

    /** When [ignore], a tap that comes within 500 ms of the last accepted one is swallowed. */
    @JvmStatic
    fun ignoreDoubleClick(view: View, ignore: Boolean) {
        if (!ignore) {
            // Clears any touch listener on the view, not only one set here.
            view.setOnTouchListener(null)
            return
        }
        // The window is per call; calling again starts a fresh one.
        var lastUp = 0L
        view.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
            val now = SystemClock.uptimeMillis()
            // 0 means no tap yet, so the first tap always passes. E.g. taps at 1000, 1300 and 1600
            // ms: the second is swallowed, the third passes (600 ms after 1000).
            val tooSoon = lastUp != 0L && now - lastUp < 500
            if (!tooSoon) lastUp = now
            // Returning true consumes the up, so the click listener never fires.
            tooSoon
        }
    }
}
