package com.valvorix.common.common_main.presentation.network_log.state

import androidx.compose.ui.graphics.Color

/**
 * One network call on the debug log: its request and, once it came, its response. A call without
 * a url is a websocket message.
 */
data class NetworkLogItem(
    val id: String,
    val color: Color,
    val url: String,
    val title: String,
    val subtitle: String,
    val details: String,
    val summary: String,
    val requestHeaders: List<String>,
    val requestBody: String,
    val requestBodyPreview: String,
    val responseStatus: String = "",
    val responseHeaders: List<String> = emptyList(),
    val responseBody: String = "",
)
