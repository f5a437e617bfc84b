package com.valvorix.common.common_models.domain.match

/**
 * A statistic's value for the home and the away side.
 */
data class StatPair(
    val first: String?,
    val second: String?,
)
