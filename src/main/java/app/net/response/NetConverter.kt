/*
 * Declares the conversion contract and a default converter for raw result types. String,
 * ByteString, byte array and File results are produced only for successful responses. Response is
 * returned at any status. Every other case throws ConvertException, which
 * AbstractResponseConverter catches to run its own JSON parsing.
 */
package app.net.response

import com.drake.net.exception.ConvertException
import com.drake.net.response.file
import java.io.File
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import okhttp3.Response
import okio.ByteString

/**
 * 网络响应转换器接口
 */
interface NetConverter {
    @Throws(Throwable::class)
    fun <R> convert(succeed: Type, response: Response): R?

    /**
     * 默认的响应转换器
     */
    companion object DefaultConverter : NetConverter {
        @Throws(IOException::class)
        override fun <R> convert(succeed: Type, response: Response): R? {
            // Branches are checked in order. An unsuccessful response asking for String falls to
            // the else branch and throws instead of returning the error body.
            return when {
                // 将返回值转换为String
                succeed == String::class.java && response.isSuccessful ->
                    response.body?.string() as? R?

                // 直接将返回值转换为ByteString
                succeed == ByteString::class.java && response.isSuccessful ->
                    response.body?.byteString() as? R?

                // 将返回值转换为`ByteArray`
                succeed is GenericArrayType && succeed.genericComponentType == Byte::class.java && response.isSuccessful ->
                    response.body?.bytes() as? R?

                // 将返回值转换为File
                succeed == File::class.java && response.isSuccessful -> response.file() as? R?

                // 不对响应体做任何处理
                succeed == Response::class.java -> response as? R?
                else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            }
        }
    }
}
