/*
 * Turns captured network traffic into debug-log entries in two steps. mapRequest creates a gray
 * entry as soon as a request is sent. mapResponse later copies that same entry, adding the
 * response's status, headers and body and turning it red or green. The response step takes the
 * entry made by the request step, so the id, title, time and request fields carry over unchanged.
 */
package com.valvorix.common.common_main.presentation.network_log.mapper

import androidx.compose.ui.graphics.Color
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogItem
import com.valvorix.common.common_models.domain.inner_tools.NetworkRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkResponse
import com.valvorix.common.common_utils.date.DateFormatter
import java.util.Locale

/**
 * Turns the intercepted requests and responses into log lines: pending calls are gray, successful
 * ones green and failed ones red.
 */
class NetworkLogMapper(private val dateFormat: DateFormatter) {

    /**
     * The title is the operation-name header when the request carries it, else the bare HTTP
     * method. The details field is the send time as hours, minutes and seconds in the device
     * locale, and the body preview keeps at most the first 200 characters.
     */
    fun mapRequest(request: NetworkRequest): NetworkLogItem = NetworkLogItem(
        id = request.identifier,
        color = Color.Gray,
        url = request.url,
        title = request.headers[OPERATION_HEADER] ?: request.method,
        subtitle = request.method,
        details = dateFormat.format(request.sentAt, TIME_PATTERN, Locale.getDefault()),
        summary = "${request.method} ${request.url}",
        requestHeaders = request.headers.map { (key, value) -> "$key: $value" },
        requestBody = request.requestBody,
        requestBodyPreview = request.requestBody.take(PREVIEW_LENGTH),
    )

    /**
     * The color follows only hasHttpCodeError, not the status number. The summary extends the
     * request's: "POST /graphql" becomes "POST /graphql -> 200".
     */
    fun mapResponse(item: NetworkLogItem, response: NetworkResponse): NetworkLogItem = item.copy(
        color = if (response.hasHttpCodeError) Color.Red else Color.Green,
        responseStatus = response.httpStatusCode.toString(),
        responseHeaders = response.headers.map { (key, value) -> "$key: $value" },
        responseBody = response.responseBody,
        summary = "${item.summary} -> ${response.httpStatusCode}",
    )

    private companion object {
        const val OPERATION_HEADER = "X-APOLLO-OPERATION-NAME"
        const val TIME_PATTERN = "HH:mm:ss"
        const val PREVIEW_LENGTH = 200
    }
}
