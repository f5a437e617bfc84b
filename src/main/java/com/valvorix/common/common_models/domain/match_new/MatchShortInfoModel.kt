/*
 * Immutable match summary holding the id, available tabs, state, both team names and start time.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

data class MatchShortInfoModel(
    val id: String,
    val tabs: List<MatchTab>,
    val matchState: MatchState,
    val homeTeamName: String,
    val awayTeamName: String,
    val startTime: Long,
)
