/*
 * A record of one received HTTP response, with its status code, error flag, headers, body and an
 * identifier like NetworkRequest's.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkResponse(
    val identifier: String,
    val httpStatusCode: Int,
    val hasHttpCodeError: Boolean,
    val headers: Map<String, String>,
    val receivedAt: Long,
    val responseBody: String,
)
