/*
 * Independent top-level helpers for Android code: dp and sp conversion, count and duration
 * formatting, network, Bluetooth and foreground checks, phone and name masking, view and status
 * bar handling, clipboard, emoji filtering, URL launching and one-shot sound playback. They keep
 * no shared state and can be called in any order. Functions with a nullable receiver turn null
 * into a quiet default instead of throwing: false, an empty string, true for the emptiness checks,
 * or no action.
 */
package com.baijiayun.bjyutils.kt

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.Observer

import com.baijiayun.bjyutils.reactivex.RxUtils

import java.util.regex.Pattern

/**
 * Off the main looper thread, reports an IllegalStateException naming the current thread to the
 * observer and returns false. Otherwise returns true and leaves the observer untouched.
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

/**
 * View点击事件流
 */
fun View.clicks(): Observable<Int> {
    return RxUtils.clicks(this)
}

/**
 * dp转为px
 */
fun Float.getDp(): Float {
    // Uses system display metrics, not a context's, so per-context density overrides are not seen.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().getDisplayMetrics()
    )
}

/**
 * dp转为端像素
 */
fun Int.getDp(): Int {
    // toInt truncates: at density 2.75, 10 dp gives 27.5 and returns 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().getDisplayMetrics()
    )
        .toInt()
}

/**
 * SP转px
 */
fun Int.sp(context: Context): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel: 14 sp at scaledDensity 1.75 is
    // 24.5, and adding 0.5 gives 25.
    return (this * context.getResources().getDisplayMetrics().scaledDensity + 0.5f).toInt()
}

/**
 * Playback starts in the load-complete listener because the sample cannot play until loading
 * finishes. The current music stream volume index is passed unchanged as the left and right
 * volume, and the returned pool is not released here.
 */
fun playAudio(context: Context, raw: Int): SoundPool {
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    val soundPool: SoundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
    val sampleId = soundPool.load(context, raw, 1)
    soundPool.setOnLoadCompleteListener { _, _, _ ->
        soundPool.play(sampleId, volume.toFloat(), volume.toFloat(), 0, 0, 1.0f)
    }

    return soundPool
}

fun Fragment.canShowDialog(): Boolean {
    return !(activity == null || activity!!.isFinishing || activity!!.isDestroyed)
}

/**
 * 保留小数点后两位小数
 */
fun Float.getTwo(): Float {
    // Truncates toward zero rather than rounding: 3.149 scales to 314, then becomes 3.14.
    var v = this;
    v = ((v * 100).toInt()).toFloat()
    v /= 100;
    return v;
}

fun Int.convertLikeCount(): String {
    var like = this.toString()
    // Thresholds are strict and checked from largest down. 123456 gives 12.3w and 50000 gives
    // 5.00w, while values up to 10000 stay plain digits. Two bands use integer division, so
    // 1500000 gives 150w.
    if (this > 1000000000) {
        like = "" + this / 100000000 + "亿"
    } else if (this > 100000000) {
        like = String.format("%.1f", this * 1.0f / 100000000) + "亿"
    } else if (this > 10000000) {
        like = String.format("%.1f", this * 1.0f / 10000000) + "kw"
    } else if (this > 1000000) {
        like = "" + this / 10000 + "w"
    } else if (this > 100000) {
        like = String.format("%.1f", this * 1.0f / 10000) + "w"
    } else if (this > 10000) {
        like = String.format("%.2f", this * 1.0f / 10000) + "w"
    }

    return like
}

fun Int.getFormatterTime(): String {
    // Splits seconds into whole hours, minutes within the hour and remaining seconds, each padded
    // to two digits: 3725 gives 01:02:05.
    val c = String.format("%02d", this / 3600)
    val h = String.format("%02d", this / 60 % 60)
    val m = String.format("%02d", this % 60)
    return "$c:$h:$m"
}

/**
 * 方向是否为横屏
 */
fun isOrientationLandscape(context: Context): Boolean {
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * 蓝牙是否开启
 */
val Context?.isBluetoothEnable: Boolean
    get() {
        // A null receiver gives false.
        val manager = this?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val bluetoothAdapter: BluetoothAdapter? = manager?.getAdapter()
        // A device without a Bluetooth adapter also gives false.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

fun Context?.isMobileData(): Boolean {
    if (this == null) {
        return false
    }
    val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    // When no capabilities come back for the active network, the result is false.
    if (networkCapabilities != null) {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
    return false
}

fun Context?.isWifiConnected(): Boolean {
    if (this == null) {
        return false
    }
    val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    if (networkCapabilities != null) {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
    return false
}

fun <V> List<V>?.isEmptyList(): Boolean {
    return this == null || this.isEmpty()
}

fun <V> Set<V>?.isEmptySet(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * 获取android总运行内存大小
 */
fun getTotalMemory(context: Context): Long {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val mi = ActivityManager.MemoryInfo()
    am.getMemoryInfo(mi)
    return mi.totalMem
}

fun Context?.isNetworkAvailable(): Boolean {
    if (this == null) {
        return false
    }
    val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    if (networkCapabilities != null) {
        // Only Wi-Fi, cellular and Ethernet count; a network on any other transport alone gives
        // false.
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
    return false
}

fun Context?.isAppForeground(): Boolean {
    val activityManager: ActivityManager? = this?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    val appProcesses: List<RunningAppProcessInfo> = activityManager?.runningAppProcesses ?: return false
    // True only if a running process at foreground importance has this context's package name as
    // its process name.
    for (appProcess in appProcesses) {
        if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            appProcess.processName == this?.packageName) {
            return true
        }
    }
    return false
}

val Context?.isFocus: Boolean
    get() {
        // An Activity in multi-window mode counts as unfocused without a foreground check; any
        // other context falls back to isAppForeground.
        return if (this is Activity && this.isInMultiWindowMode()) {
            false
        } else isAppForeground()
    }

fun isInMultiMode(activity: Activity): Boolean {
    if (activity.isInMultiWindowMode) {
        return true
    }
    return false
}

fun String?.getEncodePhoneNumber(): String {
    // Masks the middle four digits of an 11-digit number, so 13812345678 becomes 138****5678.
    // Other accepted forms such as 010-12345678 do not fit the replace pattern and come back
    // unchanged.
    return if (this == null) "" else if (isMobileNumber()) this.replace("^(\\d{3})\\d{4}(\\d{4})$".toRegex(), "$1****$2") else this
}

fun String?.getEncodeName(): String {
    if (TextUtils.isEmpty(this)) return ""
    // Keeps the first char and appends three asterisks: abc gives a***.
    val encodePhoneNumber = this!!.substring(0, 1)
    return "$encodePhoneNumber***"
}

/**
 * 是否为手机号码
 */
fun String?.isMobileNumber(): Boolean {
    var isChinaPhoneLegal = false
    // Accepts as the whole string 11 digits, 7 or 8 digits, or 7 or 8 digits after a 3 or 4 digit
    // prefix and hyphen. Either of the last two forms may also be followed by a hyphen and 1 to 4
    // digits. A null receiver gives false.
    val regex =
        ("((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})"
            + "-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)")
    val p = Pattern.compile(regex)
    val m = this?.let { p.matcher(it) }
    if (m != null) {
        isChinaPhoneLegal = m.matches()
    }
    return isChinaPhoneLegal
}

fun String.getInt(): Int {
    // Empty gives 0; non-numeric text makes toInt throw NumberFormatException.
    return if (TextUtils.isEmpty(this)) 0 else this.toInt()
}

fun String.getLong(): Long {
    return if (TextUtils.isEmpty(this)) 0L else this.toLong()
}

fun View?.getParentViewGroup(): ViewGroup? {
    // Null when the view is null or detached, or when its parent is not a ViewGroup.
    return if (this?.parent == null || this.parent !is ViewGroup) {
        null
    } else this.parent as ViewGroup
}

fun View?.removeViewFromParent() {
    val parent = this?.parent
    if (parent != null && parent is ViewGroup) {
        val parentView: ViewGroup = parent
        parentView.removeView(this)
    }
}

/**
 * Activity透明状态栏
 *
 * @param window
 */
fun immersiveStatusBar(window: Window) {
    // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
    // paint the status bar itself, which setStatusBarColor needs in order to take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // 透明状态栏
    window.setStatusBarColor(Color.TRANSPARENT)
    // Lays content out behind the status bar, and replaces all other system UI flags.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * 删除EditText光标前的一个字符
 */
fun deleteLastChar(editText: EditText) {
    val key = editText.selectionStart
    // selectionStart is -1 with no cursor and 0 at the start, so neither has a char before it.
    // With a selection, only the char just before its start is removed.
    if (key <= 0) {
        return
    }
    val editable = editText.getText()
    editable.delete(key - 1, key)
}

/**
 * 复制文本到剪切板
 *
 * @param context
 * @param copyStr
 */
fun copy(context: Context, copyStr: String): Boolean {
    // Any exception while getting the clipboard or setting the clip gives false.
    return try {
        //获取剪贴板管理器：
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", copyStr)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 过滤emoji 或者 其他非文字类型的字符
 *
 * @param source
 */
fun filterEmoji(source: String, pattern: String?): String {
    var source = source
    // The class matches surrogate pairs and lone surrogates, so characters outside the Basic
    // Multilingual Plane are each replaced by pattern. pattern must be non-null unless source is
    // empty.
    if (!source.isEmpty()) {
        val emoji = "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]"
        val emojiMatcher = emoji.toRegex()
        source = emojiMatcher.replace(source, pattern!!)
    }
    return source
}

/**
 * 判断字符串去掉emoji后是否为空
 */
fun isOnlyEmojis(source: String): Boolean {
    // An empty source also counts as only emojis.
    val s = filterEmoji(source, "")
    return s.isEmpty()
}

fun Context?.startActivityByUrl(url1: String) {
    var url = url1
    if (this == null || TextUtils.isEmpty(url)) {
        return
    }
    if (!url.startsWith("http://") && !url.startsWith("https://") && !TextUtils.isEmpty(url)) {
        url = "http://$url"
    }
    // Any failure to start the VIEW activity, such as no app to handle it, is caught and printed.
    try {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val content_url = Uri.parse(url)
        intent.data = content_url
        startActivity(intent)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * 设置状态栏颜色并使用浅色状态栏样式
 */
fun Activity?.setStatusBarWithTheme(bgColor: Int) {
    if (this == null) {
        return
    }
    val window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.setStatusBarColor(bgColor)
    // The light status bar flag gives dark icons over bgColor. Unlike immersiveStatusBar, content
    // is not laid out behind the bar, and other system UI flags are replaced.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
}
