/*
 * Turns an HTTP response into a value. It first tries the default converter. When that converter
 * cannot handle the requested type, it reads the body as a JSON envelope. A status field that
 * differs from success becomes a ResponseException carrying the message field. A matching status,
 * or a body that is not a JSON object, is handed whole to the subclass's parseBody. Responses
 * outside 2xx become typed exceptions instead.
 */
package app.net.response

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 服务器统一响应处理基类
 * @param success 表示成功的状态码值
 * @param code 状态码字段键名
 * @param message 消息字段键名
 */
abstract class AbstractResponseConverter(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    abstract fun <R> parseBody(json: String, succeed: Type): R?
    private fun errorMessage() = NetConfig.app.getString(com.drake.net.R.string.no_error_message)

    @Throws(IOException::class)
    override fun <R> convert(succeed: Type, response: Response): R? = try {
        // 交给默认转换器处理
        NetConverter.DefaultConverter.convert(succeed, response)
    }catch (e: ConvertException){
        // The default converter throws before it reads the body, so the body is still unread here
        // and can be consumed once.
        if (response.code in 200..299) {
            val body = response.body?.string()
            if (body != null) {
                try {
                    val jsonObject = JSONObject(body)
                    // A missing code key throws JSONException and falls through to parseBody. With
                    // success "0", the body {"code":"5","msg":"x"} throws a ResponseException with
                    // message x and tag 5. The body {"code":"0"} goes to parseBody.
                    val code = jsonObject.getString(this.code)
                    if (code != success) {
                        val message = jsonObject.optString(this.message, errorMessage())
                        throw ResponseException(response, message, tag = code)
                    } else {
                        parseBody(body, succeed)
                    }
                } catch (e: JSONException) {
                    parseBody(body, succeed)
                }
            } else null
        } else if (response.code in 400..499) {
            throw RequestParamsException(response, response.code.toString())
        } else if (response.code >= 500) {
            throw ServerResponseException(response, response.code.toString())
        } else {
            // Reached only for statuses below 200 or from 300 to 399.
            throw ConvertException(response, "Http status code not within range")
        }
    }
}
