// Backend stand-in's upload paths (part of stubs/server, written from CommonRequest's uploads and
// CommonUploadFileModel): /file/upload and /file/index keep the file sent (the form part "file")
// and answer its address on this server, where BackendServer serves it (under /files/).
package server.handlers

import com.google.gson.Gson
import server.BackendServer
import server.Handlers

object FileHandlers : Handlers {
    override fun register(server: BackendServer) {
        for (path in listOf("/file/upload", "/file/index")) server.answer(path) { r ->
            val (name, bytes) = r.files["file"] ?: return@answer Gson().toJson(mapOf("code" to "1", "msg" to "未收到文件"))
            val served = "/files/${server.files.size + 1}.${name.substringAfterLast('.', "bin")}"
            server.files[served] = bytes
            Gson().toJson(mapOf("code" to "0", "msg" to "", "url" to System.getProperty("app.baseUrl") + served))
        }
    }
}
