package com.valvorix.common.common_models.domain.match_new

/**
 * Where a match is played and how many watch it.
 */
data class MatchInfo(
    val stadium: String,
    val city: String,
    val country: String,
    val attendance: Int? = null,
    val spectators: Int? = null,
    val note: String? = null,
)
