/*
 * Supplies an OkHttp interceptor that adds request headers, and keeps those headers current while
 * the provider is active. clear(), which the app calls at start, starts a coroutine scope with
 * three jobs. One parses the custom headers JSON into extra headers. The other two take push_token
 * and auth_token events from EventMediator and pass them to the interceptor. dispose cancels all
 * three jobs.
 */
package com.valvorix.core.core_network.interceptor

import android.content.Context
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResult
import com.valvorix.common.common_utils.result_api.success
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor

internal class HeaderInterceptorProviderImpl(
    private val context: Context,
    private val sessionToken: String,
    private val antiDDOSHeader: String,
    private val deviceId: String,
    private val pushToken: String,
    private val locale: Locale,
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider,
    private val appType: AppType,
    private val customHeadersJsonString: String,
) : NetworkInterceptorHandle {

    /**
     * Null before clear() and after dispose; it holds the jobs that update headerInterceptor.
     */
    private var scope: CoroutineScope? = null

    /**
     * Built once from the constructor values; later changes reach it only through its setters.
     */
    private val headerInterceptor = HeaderInterceptor(
        context = context,
        antiDDOSHeader = antiDDOSHeader,
        deviceId = deviceId,
        locale = locale,
        appType = appType,
        sessionToken = sessionToken,
        pushToken = pushToken,
    )

    /**
     * Returns the same instance every time, so updates made by the coroutines affect requests sent
     * through it.
     */
    override fun getInterceptor(): Interceptor = headerInterceptor

    override fun clear() {
        scope = CoroutineScope(dispatcherProvider.defaultDispatcher)
        scope?.launch {
            // Extra headers are set only when parsing succeeds; on failure the interceptor keeps
            // none.
            parseHeaders(customHeadersJsonString).onSuccessSuspend { map ->
                headerInterceptor.extraHeaders = map
            }
        }
        scope?.launch {
            // Events that are not AnalyticsEvent2 are ignored, and a value that is not a String
            // becomes an empty token.
            eventMediator.observe("push_token").collect { event ->
                if (event is AnalyticsEvent2) {
                    headerInterceptor.pushToken = (event.value as? String).orEmpty()
                }
            }
        }
        scope?.launch {
            // Works like the push_token listener: a value that is not a String clears the session
            // token to "".
            eventMediator.observe("auth_token").collect { event ->
                if (event is AnalyticsEvent2) {
                    headerInterceptor.sessionToken = (event.value as? String).orEmpty()
                }
            }
        }
    }

    override fun dispose() {
        // Stops the parse job and both listeners; a later clear() creates a new scope.
        scope?.cancel()
        scope = null
    }

    private fun parseHeaders(headers: String): OperationResult<Map<String, String>> {
        // An empty string gives an empty map without parsing. Otherwise {"X-A":"1","X-B":2} gives
        // X-A to "1" and X-B to "2", since a number's primitive content is its text.
        return if (headers.isEmpty()) success(emptyMap()) else runWithResult {
            return@runWithResult parseJsonHeaders(headers)
        }
    }

    // Maps each key of the JSON object to the content of its primitive value
    private fun parseJsonHeaders(headers: String): Map<String, String> =
        Json.parseToJsonElement(headers)
            .jsonObject
            .entries
            .associate { it.key to it.value.jsonPrimitive.content }
}
