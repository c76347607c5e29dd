/*
 * Converts OkHttp responses for Net requests. It first tries the default NetConverter and falls
 * back only when that throws ConvertException. On a 2xx response the body is read as a JSON
 * envelope, and its code field is compared with success. A match decodes the whole body with
 * kotlinx.serialization using the request's KType. "401" clears UserConfig, routes to the login
 * page and may send a login hint, then throws. Any other code throws a ResponseException, and
 * non-2xx statuses map to request or server exceptions.
 */
package com.solrebex.libprovider.convert

import app.net.response.NetConverter
import com.drake.channel.sendEvent
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.kType
import com.solrebex.libbase.manager.ActivityManager
import com.solrebex.libprovider.configs.UserConfig
import com.xiaojinzi.component.impl.Router

import app.event.AppEvent

import java.io.IOException
import java.lang.reflect.Type

import kotlin.reflect.KType

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义转换器，按服务端协议解析返回数据
 */
class JBNetConvert(
    private val success: String = "0",
    private val code: String = "code",
    private val message: String = "msg"
) : NetConverter {

    @Throws(IOException::class)
    override fun <R> convert(succeed: Type, response: Response): R? {
        try {
            // Exceptions other than ConvertException propagate unchanged.
            return NetConverter.DefaultConverter.convert(succeed, response)
        } catch (e: ConvertException) {
            return when (response.code) {
                in 200..299 -> {
                    // string() consumes the body, so it can be read only once here.
                    val data = response.body?.string()
                    if (data != null) {
                        // The KType attached to the request picks the serializer in decodeBody.
                        val kType = response.request.kType() ?: throw ConvertException(
                            response, "Request does not contain KType"
                        )
                        try {
                            val json = JSONObject(data)
                            // A missing code field throws JSONException, which ends up as
                            // "数据解析失败". A numeric 0 is returned as "0" and so matches the default
                            // success.
                            val result = json.getString(code)
                            if (result == success) {
                                // Decodes the full envelope, not a nested data field.
                                // Serialization errors are not JSONException and propagate
                                // uncaught.
                                decodeBody<R>(data, kType)
                            } else {
                                if (result == "401") {
                                    /*跳转登录页面*/
                                    UserConfig.clear()
                                    Router.with()
                                        .hostAndPath("user/pwdLogin").forward()
                                    val topActivity =
                                        ActivityManager.getManager().topActivity
                                    // Matches by simple class name only, so any activity class
                                    // named MainActivity qualifies.
                                    if ("MainActivity" == topActivity?.javaClass?.simpleName) {
                                        sendEvent(AppEvent.LoginHint(0))
                                    }
                                }
                                // Also thrown after a 401. The msg field, or the library's default
                                // text when msg is absent, becomes the message, and the raw code
                                // is attached.
                                throw ResponseException(
                                    response, json.optString(
                                        message, NetConfig.app.getString(com.drake.net.R.string.no_error_message)
                                    ), null, result
                                )
                            }
                        } catch (e: JSONException) {
                            throw ResponseException(response, "数据解析失败")
                        }
                    } else {
                        // An empty body yields a null result instead of an exception.
                        null
                    }
                }
                in 400..499 -> {
                    throw RequestParamsException(response, "${response.code}")
                }
                in 500..Int.MAX_VALUE -> {
                    throw ServerResponseException(response, "${response.code}")
                }
                else -> {
                    // Reached for statuses below 200 and from 300 to 399.
                    throw ConvertException(response, "Http status code not within range")
                }
            }
        }
    }

    companion object {
        /** Json解码配置  */
        val jsonDecoder = Json {
            // Extra JSON keys are skipped.
            ignoreUnknownKeys = true
            // A null or unknown enum value for a field with a default falls back to the default
            // instead of failing.
            coerceInputValues = true
            isLenient = true
        }

    }

    /**
     * Json解码
     */

    fun <R> decodeBody(data: String, type: KType): R {
        // Unchecked cast: a wrong R only fails where the caller uses the value.
        return jsonDecoder.decodeFromString(Json.serializersModule.serializer(type), data) as R
    }
}
