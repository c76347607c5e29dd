// Stand-in for drake Net's okhttp Response extensions, written from the app's callers.
package com.drake.net.response

import com.drake.net.NetConfig
import com.drake.net.request.downloadDir
import java.io.File
import okhttp3.Response

/** Writes the body to the request's download target (see BaseRequest.setDownloadDir). */
fun Response.file(): File? {
    val target = request.downloadDir() ?: NetConfig.app.cacheDir
    val file = if (target.isDirectory) File(target, request.url.pathSegments.last()) else target
    file.parentFile?.mkdirs()
    body?.byteStream()?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
    return file
}
