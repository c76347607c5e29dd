// Stand-in for drake Net's LogRecordInterceptor, written from the app's callers: logs each
// request's method, URL and status when enabled.
package com.drake.net.interceptor

import com.drake.logcat.LogCat
import okhttp3.Interceptor
import okhttp3.Response

class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (enabled) LogCat.d("${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
