// Stand-in for drake Net's RequestInterceptor, written from the app's callers: runs on every
// request before it is built (e.g. to add the token header).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
