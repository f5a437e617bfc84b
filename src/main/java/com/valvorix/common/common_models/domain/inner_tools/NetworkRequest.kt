/*
 * A record of one sent HTTP request, with an identifier of the kind NetworkResponse also carries.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkRequest(
    val identifier: String,
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val sentAt: Long,
    val requestBody: String,
)
