// Stand-in for the content server: the GraphQL API the app reads all its content from (through
// Apollo Kotlin 4). It listens on 127.0.0.1, answers each POSTed operation (or GET ?query=) by
// resolving its fields against the data file it loads (see Store.kt for the file's shape and
// Executor.kt for how fields resolve), and its mutations change that data in memory. The session
// token that sign-in returns is read back from the X-Auth-Token header. A path in the data
// ("/img/team.png") is answered as a URL of this server, which serves a plain placeholder there.
//
// Run: contentserver.ContentServerKt --port 8080 --data stubs/contentserver/data.json
package contentserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class ContentServer(private val store: Store) {
    private val auth = Auth(store)
    /** Files put to the upload URLs that uploadAvatar hands out. */
    private val uploads = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /** Runs one GraphQL request; the answer is the usual { data, errors } object. */
    @Synchronized
    fun answer(query: String?, operationName: String?, variables: Map<String, Any?>, headers: Map<String, String>): Map<String, Any?> {
        if (query.isNullOrBlank()) return errorsOnly("Must provide query string.", "BAD_USER_INPUT")
        val doc = try {
            parseDocument(query)
        } catch (e: GraphQLException) {
            return errorsOnly(e.message ?: "", e.status)
        }
        val op = when {
            operationName != null -> doc.operations.firstOrNull { it.name == operationName }
            doc.operations.size == 1 -> doc.operations[0]
            else -> null
        } ?: return errorsOnly("Unknown operation named \"${operationName ?: ""}\".", "GRAPHQL_VALIDATION_FAILED")
        val missing = op.variables.firstOrNull { it.type.endsWith("!") && it.default == null && variables[it.name] == null }
        if (missing != null) return errorsOnly(
            "Variable \"\$${missing.name}\" of required type \"${missing.type}\" was not provided.", "BAD_USER_INPUT",
        )
        val ctx = Context(store, doc, op, variables, headers, auth)
        val data = try {
            Executor(ctx).execute()
        } catch (e: GraphQLException) {
            ctx.errors += linkedMapOf("message" to e.message, "extensions" to linkedMapOf("code" to e.status, "statusString" to e.status))
            null
        }
        val out = LinkedHashMap<String, Any?>()
        if (ctx.errors.isNotEmpty()) out["errors"] = ctx.errors
        out["data"] = data
        return out
    }

    private fun errorsOnly(message: String, code: String) =
        linkedMapOf("errors" to listOf(linkedMapOf("message" to message, "extensions" to linkedMapOf("code" to code, "statusString" to code))))

    fun handle(ex: HttpExchange) {
        if (ex.requestURI.path.startsWith("/upload/")) return upload(ex)
        if (ex.requestURI.path.startsWith("/img/")) return image(ex)
        try {
            val headers = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to (v.firstOrNull() ?: "") }
            val request: Map<String, Any?> = if (ex.requestMethod == "POST") {
                @Suppress("UNCHECKED_CAST")
                (fromJson(Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString())) as? Map<String, Any?>) ?: emptyMap()
            } else {
                (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
                }.let { q ->
                    val vars = q["variables"]?.let { fromJson(Json.parseToJsonElement(it)) }
                    mapOf("query" to q["query"], "operationName" to q["operationName"], "variables" to vars)
                }
            }
            @Suppress("UNCHECKED_CAST")
            val variables = (request["variables"] as? Map<String, Any?>) ?: emptyMap()
            val result = answer(request["query"] as? String, request["operationName"] as? String, variables, headers)
            send(ex, 200, toJson(result) as JsonObject)
        } catch (e: Exception) {
            send(ex, 400, toJson(errorsOnly("Bad request: ${e.message}", "BAD_REQUEST")) as JsonObject)
        }
    }

    private fun upload(ex: HttpExchange) {
        val key = ex.requestURI.path
        if (ex.requestMethod == "GET") {
            val bytes = uploads[key] ?: return ex.sendResponseHeaders(404, -1).also { ex.close() }
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } else {
            uploads[key] = ex.requestBody.readBytes()
            ex.sendResponseHeaders(200, -1)
            ex.close()
        }
    }

    /** Pictures the data names (/img/...): a plain square of one colour, a placeholder each. */
    private fun image(ex: HttpExchange) {
        val img = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val hue = (ex.requestURI.path.hashCode() and 0xFFFF) / 65535f
        val g = img.createGraphics()
        g.color = java.awt.Color.getHSBColor(hue, 0.45f, 0.75f)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
        ex.responseHeaders.add("Content-Type", "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun send(ex: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

fun main(args: Array<String>) {
    fun option(name: String) = args.indexOf(name).takeIf { it >= 0 && it + 1 < args.size }?.let { args[it + 1] }
    val port = option("--port")?.toInt() ?: 8080
    val data = File(option("--data") ?: "stubs/contentserver/data.json")
    val server = ContentServer(Store(data))
    val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    http.createContext("/") { server.handle(it) }
    http.start()
    println("content server stand-in on http://127.0.0.1:${http.address.port}/ serving ${data.path}")
}
