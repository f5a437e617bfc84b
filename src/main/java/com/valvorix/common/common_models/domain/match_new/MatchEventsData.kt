/*
 * The events of a match, with each team's name and icon and an isReversed flag.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

data class MatchEventsData(
    val events: List<MatchEvent>,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val isReversed: Boolean,
)
