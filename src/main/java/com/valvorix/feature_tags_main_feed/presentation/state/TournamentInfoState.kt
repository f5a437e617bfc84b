/*
 * Bundles the data shown for a tournament: its information, players' ranking statistics, transfers
 * and teaser matches, each nullable so any part can be absent on its own.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.tournaments.Tournament2
import com.valvorix.common.common_models.domain.transfers.TransfersPage

data class TournamentInfoState(
    val information: Tournament2?,
    val tournamentPlayersRankingStats: TournamentStats?,
    val transfers: TransfersPage?,
    val teaserMatches: List<TeaserMatchModel>?,
)
