// Stand-in for drake Net's BodyRequest (POST), written from the app's callers: json(...) sends a
// JSON object, param(...) a form, and a File parameter makes the body multipart.
package com.drake.net.request

import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Builds the POST body at buildRequest: a json(...) body wins over form parameters, null values
 * are dropped, and any File parameter makes the whole form multipart.
 */
open class BodyRequest : BaseRequest() {
    private val form = linkedMapOf<String, Any>()
    private var json: String? = null

    override fun param(name: String, value: String?) {
        if (value != null) form[name] = value
    }

    override fun param(name: String, value: Number?) = param(name, value?.toString())
    override fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun param(name: String, value: File?) {
        if (value != null) form[name] = value
    }

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    fun json(body: Map<String, Any?>?) {
        json = JSONObject(body?.filterValues { it != null } ?: emptyMap<String, Any?>()).toString()
    }

    fun json(body: String?) {
        json = body
    }

    private fun body(): RequestBody {
        json?.let { return it.toRequestBody(JSON) }
        if (form.values.none { it is File }) {
            return FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v.toString()) } }.build()
        }
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            form.forEach { (k, v) ->
                if (v is File) addFormDataPart(k, v.name, v.asRequestBody(null)) else addFormDataPart(k, v.toString())
            }
        }.build()
    }

    override fun buildRequest(): Request = okHttpRequest.url(httpUrl.build()).method(method.name, body()).build()

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
