/*
 * Joins the home side's and the away side's MatchEventInfo for one entry.
 */
package com.valvorix.common.common_models.domain.match

data class MatchEventPair(
    val home: MatchEventInfo,
    val away: MatchEventInfo,
)
