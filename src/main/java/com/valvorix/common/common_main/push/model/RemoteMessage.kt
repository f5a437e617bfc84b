package com.valvorix.common.common_main.push.model

/**
 * A received push: its data payload and the notification's title and body (empty when the push
 * carries none).
 */
data class RemoteMessage(
    val data: Map<String, String>,
    val title: String,
    val body: String,
)
