/*
 * Attaches the stored user token to outgoing requests and is installed in App as the common
 * interceptor.
 */
package com.privorix.jbsd.cc

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.solrebex.libprovider.configs.UserConfig

// 已登录时为每个请求添加 token 请求头
class TokenInterceptor : RequestInterceptor {

    override fun interceptor(request: BaseRequest) {
        if (UserConfig.hasToken()) {
            request.setHeader("token", UserConfig.token!!)
        }
    }
}
