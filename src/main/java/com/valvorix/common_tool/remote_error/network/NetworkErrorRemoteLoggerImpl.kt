/*
 * Listens on the event mediator for network request and response events and reports them to
 * Firebase. Requests are stored by identifier in a bounded map so that each response can be
 * matched to its request. Responses without an HTTP code error become a graphql_operation
 * analytics event, while failed ones become a Crashlytics exception plus a network_error event.
 * Nothing is observed until initialize is called, and each call starts two more collectors.
 */
package com.valvorix.common_tool.remote_error.network

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valvorix.common.common_models.domain.errors.IllegalNetworkCallWithoutHeadersException
import com.valvorix.common.common_models.domain.errors.NetworkCallException
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkResponse
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.firebase.domain.FirebaseService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NetworkErrorRemoteLoggerImpl(
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider,
    private val firebaseProvider: FirebaseService
) : NetworkErrorListener {
    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other; this class never
     * cancels the scope.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    private val analytics: FirebaseAnalytics
        get() = firebaseProvider.firebaseAnalytics
    private val crashlytics: FirebaseCrashlytics
        get() = firebaseProvider.crashlytics

    /**
     * Insertion order makes the first key the oldest request. Putting an existing identifier again
     * replaces the value but keeps its original position. The two collectors may run on different
     * IO threads, so every access locks on this map.
     */
    private val pendingRequests = LinkedHashMap<String, NetworkRequest>()

    override fun initialize() {
        collectRequests()
        collectResponses()
    }

    private fun collectRequests() {
        coroutineScope.launch {
            eventMediator.observe("network_call_request")
                .collect { event ->
                    if (event is AnalyticsEvent) {
                        val request = event.data
                        if (request is NetworkRequest) {
                            synchronized(pendingRequests) {
                                pendingRequests[request.identifier] = request
                                // keep only the most recent requests, dropping the oldest one
                                if (pendingRequests.size > 100) {
                                    // For example, the 101st distinct identifier raises the size
                                    // to 101, and the earliest inserted entry is removed to bring
                                    // it back to 100; matched responses never remove entries, so
                                    // this is the only removal.
                                    pendingRequests.remove(pendingRequests.keys.first())
                                }
                            }
                            // Runs outside the lock, and a request missing the header has already
                            // been stored.
                            ensureUserAgentHeader(request)
                        }
                    }
                }
        }
    }

    private fun collectResponses() {
        coroutineScope.launch {
            eventMediator.observe("network_call_response")
                .collect { event ->
                    if (event is AnalyticsEvent) {
                        val response = event.data
                        if (response is NetworkResponse) {
                            // Null when the request was never seen or has already been evicted;
                            // the helpers below accept a nullable request for this case.
                            val request = synchronized(pendingRequests) { pendingRequests[response.identifier] }
                            // Only hasHttpCodeError picks the branch; the status code itself is
                            // just passed along as a value.
                            if (!response.hasHttpCodeError) {
                                logGraphqlOperationEvent(request, response.httpStatusCode)
                            } else {
                                recordNetworkCallException(request, response)
                                logNetworkErrorEvent(request, response.httpStatusCode)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Only reports the problem; the request is neither changed nor dropped.
     */
    private fun ensureUserAgentHeader(request: NetworkRequest) {
        if (!request.headers.containsKey("User-Agent")) {
            crashlytics.recordException(
                IllegalNetworkCallWithoutHeadersException(
                    "Network call without User-Agent header,\nrequest: $request"
                )
            )
        }
    }

    /**
     * The request body is cut to its first 200 characters, and a missing request prints as null;
     * the response body is included whole.
     */
    private fun recordNetworkCallException(request: NetworkRequest?, response: NetworkResponse) {
        crashlytics.recordException(
            NetworkCallException(
                "request: ${request?.requestBody?.take(200)}..., \nresponse: ${response.httpStatusCode} \n ${response.responseBody}"
            )
        )
    }

    /**
     * The code is sent as a string. operation_name is added only for a matched request and may be
     * null when that header is absent.
     */
    private fun logNetworkErrorEvent(request: NetworkRequest?, code: Int) {
        analytics.logEvent("network_error", Bundle().apply {
            putString("code", code.toString())
            if (request != null) {
                putString("operation_name", request.headers["X-APOLLO-OPERATION-NAME"])
            }
        })
    }

    /**
     * Logs nothing when the request is unmatched or lacks the operation name header, so such
     * successful calls leave no analytics event.
     */
    private fun logGraphqlOperationEvent(request: NetworkRequest?, code: Int) {
        request?.headers?.get("X-APOLLO-OPERATION-NAME")?.let {
            analytics.logEvent("graphql_operation", Bundle().apply {
                putString("code", code.toString())
                putString("operation_name", it)
            })
        }
    }
}
