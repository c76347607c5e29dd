// Stand-in for drake Net's exceptions, written from the app's callers: NetException is the root
// of every request failure; the response ones carry the response, ResponseException also the
// server's business code in [ResponseException.tag].
package com.drake.net.exception

import java.io.IOException
import kotlinx.coroutines.CancellationException
import okhttp3.Request
import okhttp3.Response

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : HttpResponseException(response, message, cause)

class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

/** Ends a request's coroutine quietly: the scopes show nothing for it. */
class NetCancellationException(message: String? = null) : CancellationException(message)
