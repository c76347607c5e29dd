// Stand-in for drake Net's UrlRequest (GET), written from the app's callers: parameters go
// into the query string.
package com.drake.net.request

open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }

    override fun param(name: String, value: Number?) = param(name, value?.toString())
    override fun param(name: String, value: Boolean?) = param(name, value?.toString())
}
