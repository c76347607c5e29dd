/*
 * Keeps one shared OkHttp WebSocket to the video endpoint, fans incoming text out to registered
 * listeners, and reconnects with capped exponential backoff. Callers pair retain and release: the
 * first retain calls connect, which builds the URL from the user id, device id and device type.
 * Dropping back to zero calls disconnect, which also turns reconnecting off. SocketListener
 * callbacks run on OkHttp threads and update the same fields as callers (webSocket, connecting,
 * reconnectAttempts). On failure or close they schedule a reconnect on a new thread, which calls
 * connect again.
 */
package manager

import com.drake.logcat.LogCat
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object VideoWSManager {
    // The system property app.baseUrl (the app's server, e.g. the stand-in) points the socket at that server too.
    private val socketUrl = System.getProperty("app.baseUrl")?.let { "ws://" + java.net.URI(it).authority + "/ws/video/websocket" }
        ?: "wss://video.example/ws/video/websocket"
    /**
     * OkHttp sends a ping every 10 seconds. A missing pong fails the socket, which goes through
     * onFailure and so triggers a reconnect.
     */
    private const val PING_INTERVAL_SECONDS = 10L
    // 断线自动重连参数
    private const val RECONNECT_BASE_DELAY_MS = 2000L       // 初始延迟 2 秒
    private const val RECONNECT_MAX_DELAY_MS = 60000L       // 最大延迟 60 秒（1分钟）
    private const val MAX_RECONNECT_ATTEMPTS = Int.MAX_VALUE  // 最大重连次数（可调）

    /**
     * Built on the first connect and then reused for every reconnect.
     */
    private val client: OkHttpClient by lazy { buildHttpClient() }
    @Volatile
    private var webSocket: WebSocket? = null
    /**
     * Set from the start of connect until onOpen, onFailure or onClosed, so a second connect in
     * that window is ignored.
     */
    private val connecting = AtomicBoolean(false)
    private val listeners = CopyOnWriteArrayList<MessageListener>()
    private val socketListener = SocketListener()

    /**
     * Counts retain calls minus release calls. It is clamped at zero, so an extra release only
     * repeats disconnect.
     */
    private var refCount = 0

    /**
     * Cleared by disconnect and set again by retain. scheduleReconnect checks it both before and
     * after its sleep.
     */
    @Volatile
    private var reconnectEnabled = true      // 是否允许重连
    @Volatile
    private var reconnectAttempts = 0        // 当前重连尝试次数

    // 消息监听器接口
    interface MessageListener {
        fun onMessage2(message: String)
    }

    private class SocketListener : WebSocketListener() {
        /**
         * Resetting the counter means the next drop starts again from the 2-second delay.
         */
        override fun onOpen(webSocket: WebSocket, response: Response) {
            LogCat.d("✅ WebSocket 已连接成功")
            connecting.set(false)
            reconnectAttempts = 0  // 连接成功后重置重连计数器
        }

        /**
         * Runs on OkHttp's reader thread, so listeners are called on that thread, not on the main
         * thread.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            LogCat.d("📩 收到消息: $text")
            dispatchMessage(text)
        }

        // 连接失败：清理状态并尝试重连
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LogCat.e("❌ WebSocket 失败：${t.message}")
            // A late failure of a socket already replaced by a newer one leaves the newer one alone.
            if (VideoWSManager.webSocket != null && VideoWSManager.webSocket !== webSocket) return
            VideoWSManager.webSocket = null
            connecting.set(false)
            scheduleReconnect()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            LogCat.w("⚠️ WebSocket 已关闭：code=$code, reason=$reason")
            // Only the socket currently held triggers a reconnect. A socket already dropped by
            // disconnect or replaced by a newer one returns here.
            if (VideoWSManager.webSocket !== webSocket) return
            VideoWSManager.webSocket = null
            connecting.set(false)
            scheduleReconnect()
        }
    }

    // 创建 OkHttpClient 实例，配置心跳和重试
    private fun buildHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)         // 自动重试连接
        .build()

    /**
     * 添加消息监听器（线程安全）
     */
    fun addListener(listener: MessageListener) {
        // The contains check skips a listener already registered, so each listener is notified
        // once per message.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            LogCat.d("✅ 注册消息监听器: ${listener.javaClass.simpleName}")
        }
    }

    /**
     * 移除消息监听器
     */
    fun removeListener(listener: MessageListener) {
        listeners.remove(listener)
        LogCat.d("❎ 移除消息监听器: ${listener.javaClass.simpleName}")
    }

    /**
     * 连接 WebSocket，避免重复连接
     */
    fun connect() {
        if (webSocket != null || connecting.get()) {
            LogCat.d("WebSocket 已连接或正在连接中，忽略请求")
            return
        }

        connecting.set(true)
        // With user 42 on a tablet, for example, the query becomes
        // "?stuId=42&deviceId=<id>&deviceType=TABLET".
        val url =
            "$socketUrl?stuId=${UserConfig.userId}&deviceId=${AppConfig.getUniqueId()}&deviceType=${if (DeviceUtils.isTablet()) "TABLET" else "PHONE"}"
        val request = Request.Builder().url(url).build()
        LogCat.d("🔌 尝试连接 WebSocket: $url")
        // newWebSocket returns at once and connects in the background. The socket is stored before
        // onOpen, so connect and sendMessage already treat it as present.
        webSocket = client.newWebSocket(request, socketListener)
    }

    /**
     * 主动断开连接（不再自动重连）
     */
    fun disconnect() {
        reconnectEnabled = false               // 手动关闭时禁用重连
        reconnectAttempts = 0

        // The socket is dropped right away, while close() finishes on its own. onClosed later sees
        // that it is no longer the current socket and does not reconnect.
        webSocket?.close(1000, "Manual close") // 1000=正常关闭
        webSocket = null
        LogCat.d("🔴 WebSocket 已手动断开")
    }

    /**
     * 引用加 1，若为第一个则连接
     */
    fun retain() {
        refCount++
        reconnectEnabled = true
        if (refCount == 1) {
            connect()
        }
    }

    /**
     * 引用减 1，若为 0 则断开
     */
    fun release() {
        refCount--
        if (refCount <= 0) {
            refCount = 0
            disconnect()
        }
    }

    /**
     * 通用消息分发，逐个通知监听器（在当前线程执行）
     */
    private fun dispatchMessage(message: String) {
        listeners.forEach {
            try {
                it.onMessage2(message)
            } catch (e: Exception) {
                LogCat.e("消息分发给 ${it.javaClass.simpleName} 失败: ${e.message}")
            }
        }
    }

    /**
     * 发送消息（仅在已连接时发送）
     */
    fun sendMessage(message: String): Boolean {
        // Returns false when no socket is held. Otherwise it returns OkHttp's send result, which
        // is also logged when that result is false.
        return webSocket?.send(message)
            ?.also { LogCat.d("📤 发送消息: $message") }
            ?: run {
                LogCat.e("发送失败：WebSocket 未连接")
                false
            }
    }

    /**
     * 指数退避重连逻辑
     * - 延迟时间随着尝试次数增加（2s,4s,8s,16s,32s,60s...）
     * - 到达最大次数后停止重连
     */
    private fun scheduleReconnect() {
        if (!reconnectEnabled) {
            LogCat.d("重连被禁用，不再尝试")
            return
        }
        if (reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
            LogCat.e("重连次数已达上限，放弃重连")
            return
        }

        // 2^n * base，上限 max；限制最大位移避免溢出
        val delay = minOf((1L shl reconnectAttempts.coerceAtMost(10)) * RECONNECT_BASE_DELAY_MS, RECONNECT_MAX_DELAY_MS)
        // Worked delays: attempt 0 waits 2000 ms, attempt 3 waits 8 × 2000 = 16000 ms, and attempt
        // 5 would be 32 × 2000 = 64000 ms, which is capped to 60000 ms. The shift is capped at 10,
        // so the value stays at most 1024 × 2000 before the cap.
        reconnectAttempts++
        LogCat.w("将在 ${delay / 1000} 秒后尝试第 $reconnectAttempts 次重连...")

        // Each reconnect uses a plain thread that sleeps for the delay, so the callback thread is
        // not blocked.
        Thread {
            try {
                Thread.sleep(delay)
            } catch (e: InterruptedException) {
            }
            // reconnectEnabled is checked again, so a disconnect() during the sleep stops the reconnect.
            if (reconnectEnabled) connect()
        }.start()
    }
}
