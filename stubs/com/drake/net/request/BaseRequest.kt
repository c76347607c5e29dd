// Stand-in for drake Net's BaseRequest, written from the app's callers: builds an OkHttp request
// from a path, headers, parameters and cache settings, runs it and hands the response to the
// converter.
package com.drake.net.request

import app.net.response.NetConverter
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KType
import kotlinx.coroutines.Job
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

abstract class BaseRequest {
    var method = Method.GET
    var okHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
    protected var httpUrl: HttpUrl.Builder = "http://localhost/".toHttpUrl().newBuilder()
    val okHttpRequest: Request.Builder = Request.Builder()
    var cacheMode = CacheMode.HTTP
        private set
    private var cacheKey: String? = null

    /** A relative path is resolved against [NetConfig.host]. */
    fun setPath(path: String) {
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path
        else NetConfig.host.trimEnd('/') + "/" + path.trimStart('/')
        httpUrl = url.toHttpUrl().newBuilder()
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(Any::class.java, tag)
    }

    fun setKType(type: KType) {
        okHttpRequest.tag(KType::class.java, type)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    /** Where a download is written: a directory keeps the URL's file name, anything else is the file. */
    fun setDownloadDir(dir: File) {
        okHttpRequest.tag(File::class.java, dir)
    }

    fun setCacheControl(cacheControl: CacheControl) {
        okHttpRequest.cacheControl(cacheControl)
    }

    fun setCacheMode(mode: CacheMode) {
        cacheMode = mode
    }

    fun setCacheKey(key: String) {
        cacheKey = key
    }

    abstract fun param(name: String, value: String?)
    abstract fun param(name: String, value: Number?)
    abstract fun param(name: String, value: Boolean?)

    open fun buildRequest(): Request = okHttpRequest.url(httpUrl.build()).method(method.name, null).build()

    /** Runs the request through the interceptor, the client and the converter. */
    suspend fun <M> execute(type: Type): M {
        NetConfig.requestInterceptor?.interceptor(this)
        val request = buildRequest()
        val response = try {
            // REQUEST_THEN_READ asks the network first, whatever cache control the request carries
            // (its own cache answers when the request fails).
            val call = okHttpClient.newCall(
                if (cacheMode == CacheMode.REQUEST_THEN_READ) request.newBuilder().cacheControl(CacheControl.Builder().build()).build() else request
            )
            coroutineContext[Job]?.invokeOnCompletion { if (it != null) call.cancel() }
            readThrough(call, request)
        } catch (e: IOException) {
            throw NetException(request, e.message, e)
        }
        @Suppress("UNCHECKED_CAST")
        return try {
            converter.convert<M>(type, response) as M
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }

    /** REQUEST_THEN_READ keeps the last successful body under the cache key and answers from it when the request fails. */
    private fun readThrough(call: Call, request: Request): Response {
        if (cacheMode != CacheMode.REQUEST_THEN_READ) return call.execute()
        val file = File(NetConfig.app.cacheDir, "net_cache/" + (cacheKey ?: request.url.toString()).hashCode())
        return try {
            val response = call.execute()
            if (!response.isSuccessful) return response
            val body = response.body!!.bytes()
            file.parentFile?.mkdirs()
            file.writeBytes(body)
            response.newBuilder().body(body.toResponseBody(response.body!!.contentType())).build()
        } catch (e: IOException) {
            if (!file.exists()) throw e
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("cache")
                .body(file.readBytes().toResponseBody()).build()
        }
    }
}
