/*
 * Reports each HTTP exchange as a pair of analytics events without changing what the rest of the
 * chain sees. intercept copies the request body into memory and rebuilds the request with that
 * copy. It then peeks up to MAX_BODY_BYTES of the response body through a cloned buffer. The
 * events are built and sent on a background scope, and a random identifier shared by both events
 * lets a consumer match a response to its request.
 */
package com.valvorix.core.core_network.interceptor

import android.util.Pair
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkResponse
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.util.UUID

class NetworkCallInterceptor(
    private val eventMediator: EventMediator,
    dispatcherProvider: DispatcherProvider,
) : Interceptor {

    /**
     * SupervisorJob keeps one failed event launch from cancelling the scope and any later
     * launches.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    private fun readBodyText(buffer: Buffer): String {
        // Reads at most MAX_BODY_BYTES, then closes the buffer; a 12 MiB body yields only its
        // first 10,485,760 bytes as text.
        val bytes = buffer.readByteArray(minOf(buffer.size, MAX_BODY_BYTES))
        return String(bytes, Charsets.UTF_8).also { buffer.close() }
    }

    private fun copyRequestBody(request: Request): Pair<Request, Buffer?> {
        val body = request.body ?: return Pair(request, null)
        val copy = request.newBuilder()
        val contentType = body.contentType()
        val buffer = Buffer()
        // writeTo drains the body once. The clone serves inspection, while the bytes read out
        // become a fresh body for the request actually sent, so the network still receives the
        // full content.
        body.writeTo(buffer)

        val bufferForRead = buffer.clone()
        val byteString = buffer.readByteString()

        return Pair(
            copy.method(
                request.method,
                byteString.toRequestBody(contentType),
            ).build(),
            bufferForRead,
        )
    }

    private fun cloneResponseBody(response: Response): Buffer? {
        val source = response.body?.source() ?: return null
        // request() fills the source's buffer up to the limit without consuming it, so cloning
        // leaves the body intact for the caller. Bodies shorter than the limit are buffered whole.
        source.request(MAX_BODY_BYTES)
        return source.buffer.clone()
    }

    private fun headersToMap(headers: Headers): Map<String, String> {
        // A header repeated with several values keeps only the last value that get returns.
        return headers.names().associateWith { name ->
            headers.get(name).orEmpty()
        }
    }

    private fun buildRequestInfo(
        request: Request,
        buffer: Buffer?,
        identifier: String
    ): NetworkRequest {
        val headers = headersToMap(request.headers)
        // This time is taken when the background coroutine builds the record, not when the request
        // leaves.
        val sentAt = System.currentTimeMillis()

        return NetworkRequest(
            identifier = identifier,
            url = request.url.toString(),
            method = request.method,
            headers = headers,
            sentAt = sentAt,
            requestBody = buffer?.let(::readBodyText).orEmpty()
        )
    }

    private fun buildResponseInfo(
        response: Response,
        buffer: Buffer?,
        identifier: String
    ): NetworkResponse {
        val receivedAt = response.receivedResponseAtMillis
        val headers = headersToMap(response.headers)
        val responseBodyText = buffer?.let(::readBodyText).orEmpty()
        // This is true only for a body that parses as a JSON object with a top-level errors key.
        // For example, {"errors":[]} gives true, while an array, plain text or an empty body gives
        // false.
        val hasErrorBody = try {
            responseBodyText.isNotEmpty() && JSONObject(responseBodyText).has("errors")
        } catch (e: Exception) {
            false
        }

        return NetworkResponse(
            identifier = identifier,
            httpStatusCode = response.code,
            hasHttpCodeError = hasErrorBody,
            headers = headers,
            receivedAt = receivedAt,
            responseBody = responseBodyText
        )
    }

    private fun launchInScope(block: suspend () -> Unit) {
        coroutineScope.launch {
            try {
                block()
            } catch (e: Exception) {
                AppLogger.logThrowable(e)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestWithClonedBody = copyRequestBody(chain.request())
        val requestWithBody = requestWithClonedBody.first
        val requestBodyBuffer = requestWithClonedBody.second
        val identifier = UUID.randomUUID().toString()

        // The request event is launched before proceed, so it is built alongside the network call.
        // It carries the same identifier as the response event.
        launchInScope {
            eventMediator.send(
                AnalyticsEvent(
                    eventName = "network_call_request",
                    params = buildRequestInfo(requestWithBody, requestBodyBuffer, identifier),
                )
            )
        }

        val response = chain.proceed(requestWithBody)
        val responseBodyBuffer = cloneResponseBody(response)

        launchInScope {
            eventMediator.send(
                AnalyticsEvent(
                    eventName = "network_call_response",
                    params = buildResponseInfo(response, responseBodyBuffer, identifier),
                )
            )
        }
        // The response is returned untouched, since its body was only peeked into a clone.
        return response
    }

    private companion object {
        // Upper limit of body bytes copied for inspection
        const val MAX_BODY_BYTES = 10L * 1024 * 1024
    }
}
