package com.valvorix.common.common_models.domain.match

/**
 * A betting fact about a match.
 */
data class Factoid(
    val text: String?,
    val info: String?,
    val value: String,
)
