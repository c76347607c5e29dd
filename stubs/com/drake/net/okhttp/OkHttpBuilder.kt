// Stand-in for drake Net's OkHttpClient.Builder extensions, written from the app's callers:
// each hands a setting to NetConfig.
package com.drake.net.okhttp

import app.net.response.NetConverter
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

/**
 * Each setter stores its argument in NetConfig and returns the builder, so calls chain.
 */
fun OkHttpClient.Builder.setDebug(debug: Boolean, tag: String = NetConfig.tag) = apply {
    NetConfig.debug = debug
    NetConfig.tag = tag
}

fun OkHttpClient.Builder.setDialogFactory(factory: NetDialogFactory) = apply {
    NetConfig.dialogFactory = factory
}

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor) = apply {
    NetConfig.requestInterceptor = interceptor
}

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply {
    NetConfig.converter = converter
}

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply {
    NetConfig.errorHandler = handler
}
