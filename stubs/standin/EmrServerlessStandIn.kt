/**
 * A plain stand-in for the EMR Serverless service, which runs jobs on machines of its own and cannot
 * be had here: it keeps state in memory and answers the nine routes from what it was sent; it runs no job.
 */
package standin

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private typealias Doc = LinkedHashMap<String, Any?>

private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun bad(message: String) = ApiError(400, "ValidationException", message)
private fun missing(message: String) = ApiError(404, "ResourceNotFoundException", message)

/**
 * Every ARN here carries one fixed region and account, whereas the real service builds ARNs from
 * the caller's region and account.
 */
private const val ARN = "arn:aws:emr-serverless:us-east-1:000000000000:/applications/"
private const val DASHBOARD = "https://dashboard.emr-serverless.standin/applications/"
private val ROUTES = setOf(
    "POST applications", "PATCH applications/*", "POST applications/*/start", "POST applications/*/jobruns",
    "GET applications/*/jobruns/*", "DELETE applications/*/jobruns/*", "GET applications/*/jobruns/*/dashboard",
    "POST applications/*/sessions", "GET applications/*/dashboard",
)
private val JOB_RUN_MEMBERS = listOf(
    "name", "jobDriver", "configurationOverrides", "tags", "mode", "retryPolicy", "executionIamPolicy", "executionTimeoutMinutes",
)

/** Serves the EMR Serverless routes on 127.0.0.1 from applications, job runs and sessions held in memory. */
class EmrServerlessStandIn(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val json = ObjectMapper()
    private val apps = ConcurrentHashMap<String, Doc>()
    private val runs = ConcurrentHashMap<Pair<String, String>, Doc>()
    private val sessions = ConcurrentHashMap<Pair<String, String>, Doc>()
    val port: Int get() = server.address.port
    val endpointUrl: String get() = "http://127.0.0.1:$port"

    init { server.createContext("/") { handle(it) } }

    fun start(): EmrServerlessStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        try {
            val raw = ex.requestBody.readBytes()
            val seg = ex.requestURI.rawPath.trim('/').split('/').map { decode(it.replace("+", "%2B")) }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .associate { it.substringBefore('=').let(::decode) to it.substringAfter('=', "").let(::decode) }
            val key = ex.requestMethod + " " + seg.mapIndexed { i, s -> if (i == 1 || i == 3) "*" else s }.joinToString("/")
            if (key !in ROUTES) throw ApiError(404, "UnknownOperationException", "No operation for ${ex.requestMethod} ${ex.requestURI.rawPath}")
            send(ex, 200, route(key, seg, query) { body(raw) })
        } catch (e: ApiError) {
            send(ex, e.status, mapOf("message" to e.message), e.code)
        } catch (e: Exception) {
            send(ex, 500, mapOf("message" to e.toString()), "InternalServerException")
        }
    }

    private fun route(key: String, seg: List<String>, query: Map<String, String>, body: () -> Doc): Any? {
        val now = System.currentTimeMillis() / 1000
        if (key == "POST applications") {
            val b = required(body(), "releaseLabel", "type", "clientToken")
            // The clientToken is only checked for presence and then dropped, so repeating a
            // request with the same token creates a second application; the real service treats a
            // repeated token as the same request.
            val id = newId()
            apps[id] = Doc(b - "clientToken").apply {
                // A new application is stored as CREATED at once, whereas the real service first
                // reports CREATING.
                putAll(mapOf("applicationId" to id, "arn" to ARN + id, "state" to "CREATED", "createdAt" to now, "updatedAt" to now))
            }
            return Doc(mapOf("applicationId" to id, "name" to b["name"], "arn" to ARN + id)).filterValues { it != null }
        }
        val appId = seg[1]
        val app = apps[appId] ?: throw missing("Application $appId does not exist")
        val runKey = if (seg.size > 3) appId to seg[3] else null
        val run = runKey?.let { runs[it] ?: throw missing("Job run ${it.second} of application $appId does not exist") }
        return when (key) {
            "PATCH applications/*" -> {
                app.putAll(body() - "clientToken")
                app["updatedAt"] = now
                mapOf("application" to app)
            }
            "POST applications/*/start" -> {
                // The state jumps straight to STARTED, whereas the real service passes through
                // STARTING first.
                app["state"] = "STARTED"
                app["updatedAt"] = now
                null
            }
            "POST applications/*/jobruns" -> {
                val b = required(body(), "clientToken", "executionRoleArn")
                // As with applications, the clientToken is not used to recognise a repeated
                // submission; each call here creates a new job run.
                val id = newId()
                val arn = "$ARN$appId/jobruns/$id"
                runs[appId to id] = Doc(mapOf(
                    "applicationId" to appId, "jobRunId" to id, "arn" to arn, "state" to "SUBMITTED", "stateDetails" to "",
                    "createdBy" to "arn:aws:iam::000000000000:user/standin", "executionRole" to b["executionRoleArn"],
                    "releaseLabel" to app["releaseLabel"], "createdAt" to now, "updatedAt" to now, "attempt" to 1,
                    "networkConfiguration" to app["networkConfiguration"],
                ) + JOB_RUN_MEMBERS.associateWith { b[it] }).apply { values.removeIf { it == null } }
                mapOf("applicationId" to appId, "jobRunId" to id, "arn" to arn)
            }
            "GET applications/*/jobruns/*" -> mapOf("jobRun" to run)
            "DELETE applications/*/jobruns/*" -> {
                // The run is marked CANCELLED at once, whereas the real service first reports
                // CANCELLING.
                run!!["state"] = "CANCELLED"
                run["updatedAt"] = now
                mapOf("applicationId" to appId, "jobRunId" to seg[3])
            }
            "GET applications/*/jobruns/*/dashboard" -> mapOf("url" to "$DASHBOARD$appId/jobruns/${seg[3]}")
            "POST applications/*/sessions" -> {
                val b = required(body(), "clientToken", "executionRoleArn")
                val id = newId()
                val arn = "$ARN$appId/sessions/$id"
                sessions[appId to id] = Doc(b - "clientToken").apply {
                    putAll(mapOf("applicationId" to appId, "sessionId" to id, "arn" to arn, "state" to "STARTED", "createdAt" to now))
                }
                mapOf("applicationId" to appId, "sessionId" to id, "arn" to arn)
            }
            else -> {
                val type = query["resourceType"]
                if (type != "SESSION") throw bad("resourceType must be SESSION, got ${type ?: "nothing"}")
                val id = query["resourceId"] ?: throw bad("Missing required query parameter resourceId")
                sessions[appId to id] ?: throw missing("Session $id of application $appId does not exist")
                mapOf("url" to "$DASHBOARD$appId/sessions/$id")
            }
        }
    }

    private fun body(raw: ByteArray): Doc {
        if (raw.isEmpty()) return Doc()
        val doc = try {
            json.readValue(raw, object : TypeReference<Doc?>() {})
        } catch (e: Exception) {
            throw bad("Request body is not a valid JSON object")
        }
        return doc?.apply { values.removeIf { it == null } } ?: Doc()
    }

    private fun required(b: Doc, vararg names: String) =
        b.also { names.forEach { if (b[it] == null || b[it] == "") throw bad("Missing required member $it") } }

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    private fun newId() = "00" + UUID.randomUUID().toString().replace("-", "").take(14)

    private fun send(ex: HttpExchange, status: Int, body: Any?, code: String? = null) {
        code?.let { ex.responseHeaders.add("X-Amzn-Errortype", it) }
        if (body == null) {
            ex.sendResponseHeaders(status, -1)
        } else {
            val bytes = json.writeValueAsBytes(body)
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
        ex.close()
    }
}

/** Starts the stand-in on the port in args[0] (8080 by default) and keeps serving until the process ends. */
fun main(args: Array<String>) {
    val standIn = EmrServerlessStandIn(args.firstOrNull()?.toInt() ?: 8080).start()
    println("EMR Serverless stand-in listening on ${standIn.endpointUrl}")
}
