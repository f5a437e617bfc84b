package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/**
 * A group of matches of a matches tab with the season it belongs to: id tells the groups apart,
 * title is the season's name shown over them.
 */
data class NetworkMatchGroup(
    val id: String,
    val teamHomeId: String,
    val teamAwayId: String,
    val title: String,
    val day: String,
    val status: TournamentCompetitionFormat,
    val matches: List<TeaserMatchModel>,
)
