// Stand-in for drake Net's okhttp Request extensions, written from the app's callers.
package com.drake.net.request

import java.io.File
import kotlin.reflect.KType
import okhttp3.Request

/** The type that the request's caller asked for (set by Post/Get). */
fun Request.kType(): KType? = tag(KType::class.java)

fun Request.downloadDir(): File? = tag(File::class.java)
