package com.valvorix.common.common_models.domain.team

/**
 * A number in two parts: a score and its additional score, or the whole and fractional part of an
 * average.
 */
data class MatchScore(
    val integerPart: Int,
    val fractionalPart: Int,
)
