// Backend stand-in (the app's server can't be had): a plain HTTP server on 127.0.0.1 that
// answers the app's paths under /app. A path is answered by the handler registered for it
// (objects in package server.handlers, or a test's own answer), else by the data file
// data/<path>.json, else by data/<path> itself (a page or a document), else by a file the app
// uploaded (kept in files), else with HTTP 404.
// Tests start it with start() and point the app at it through the system property app.baseUrl.
// A module's handlers go in its own file under stubs/server/handlers/, e.g.
//   object UserHandlers : Handlers { override fun register(server: BackendServer) {
//       server.answer("/user/login") { request -> ...JSON envelope... } } }
package server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * One request as the handlers see it: the path under /app, its parameters and its token, and the
 * files of a multipart form (each part's name to its file name and bytes).
 */
class ServerRequest(val path: String, val params: Map<String, String>, val token: String?,
                    val files: Map<String, Pair<String, ByteArray>> = emptyMap())

/** Registers handlers for the paths that keep state; put each module's in server.handlers. */
interface Handlers {
    fun register(server: BackendServer)
}

object BackendServer {
    private var http: HttpServer? = null
    private val handlers = ConcurrentHashMap<String, (ServerRequest) -> String>()
    /** Data kept between requests (signed-in users, tokens, ...). */
    val state = ConcurrentHashMap<String, Any>()
    var dataDir = File(System.getProperty("server.data", "stubs/server/data"))
    /** Files kept from the app's uploads, by the path (under /app) they are served at. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** Answers [path] with what [handler] returns (a JSON body) instead of its data file. */
    fun answer(path: String, handler: (ServerRequest) -> String) {
        handlers[path] = handler
    }

    /** Starts on a free port of 127.0.0.1 unless running; returns the base URL the app uses. */
    @Synchronized
    fun start(port: Int = 0): String {
        val server = http ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).also {
            it.createContext("/app/") { exchange -> exchange.use { respond(it) } }
            it.start()
            http = it
            registerHandlers()
        }
        return "http://127.0.0.1:${server.address.port}/app"
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
        handlers.clear()
        state.clear()
        files.clear()
    }

    private fun registerHandlers() {
        val url = BackendServer::class.java.classLoader.getResource("server/handlers") ?: return
        File(url.toURI()).listFiles { f -> f.name.endsWith(".class") && '$' !in f.name }?.forEach { file ->
            val handlers = Class.forName("server.handlers." + file.nameWithoutExtension).kotlin.objectInstance
            (handlers as? Handlers)?.register(this)
        }
    }

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/app")
        val parts = mutableMapOf<String, Pair<String, ByteArray>>()
        val request = ServerRequest(path, params(exchange, parts), exchange.requestHeaders.getFirst("token"), parts)
        val file = File(dataDir, "$path.json")
        // A page or a document (data/<path> with its own extension) is served as it is.
        val page = File(dataDir, path)
        val kept = files[path]
        val (status, body) = when {
            handlers.containsKey(path) -> 200 to handlers.getValue(path)(request)
            file.isFile -> 200 to file.readText()
            page.isFile || kept != null -> 200 to null
            else -> 404 to """{"code":"404","msg":"no answer for $path"}"""
        }
        val bytes = body?.toByteArray() ?: kept ?: page.readBytes()
        val type = if (body == null) URLConnection.guessContentTypeFromName(path) else null
        exchange.responseHeaders.add("Content-Type", type ?: "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Query parameters, then a JSON object's or a form's fields from the body; a multipart form's files go to [parts]. */
    private fun params(exchange: HttpExchange, parts: MutableMap<String, Pair<String, ByteArray>>): Map<String, String> {
        val params = mutableMapOf<String, String>()
        fun form(text: String?) = text?.split('&')?.filter { '=' in it }?.forEach {
            params[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        form(exchange.requestURI.rawQuery)
        val bytes = exchange.requestBody.readBytes()
        val body = bytes.decodeToString()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        when {
            type.startsWith("application/json") -> JsonParser.parseString(body).let { json ->
                // A JSON array (a list of records) is handed on whole as "body".
                if (!json.isJsonObject) params["body"] = body
                else json.asJsonObject.entrySet().forEach { (k, v) -> params[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            }
            type.startsWith("application/x-www-form-urlencoded") -> form(body)
            type.startsWith("multipart/form-data") -> MultipartReader(bytes.toResponseBody(type.toMediaType())).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    fun field(key: String) = Regex("""\b$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    val name = field("name") ?: continue
                    val content = part.body.readByteArray()
                    field("filename")?.let { parts[name] = it to content } ?: params.put(name, content.decodeToString())
                }
            }
        }
        return params
    }
}
