// Stand-in for drake Net's CacheMode, written from the app's callers.
package com.drake.net.cache

enum class CacheMode {
    /** OkHttp's own HTTP cache only. */
    HTTP,
    /** Request first; when the request fails, answer from the last successful body. */
    REQUEST_THEN_READ
}
