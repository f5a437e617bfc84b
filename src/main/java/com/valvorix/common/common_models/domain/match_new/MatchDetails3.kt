package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.Factoid
import com.valvorix.common.common_models.domain.match.MatchOddsModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus

/**
 * Everything the match home tab shows, one section per widget.
 */
data class MatchDetails3(
    val matchState: MatchState,
    val penaltyShootoutData: PenaltyShootoutData?,
    val matchTeamMeetings: TournamentMatchesModel?,
    val statistics: MatchSummary?,
    val matchEventsData: MatchEventsData?,
    val matchTeams: MatchTeams?,
    val matchData: MatchData?,
    val tournamentTable: MatchTournamentTable,
    val broadcasts: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
    val matchSquad: MatchSquad?,
    val bettingOdds: List<MatchOddsModel>,
    val bettingFactoids: List<Factoid>,
    val tabs: List<MatchTab>,
    val eventCount: Int,
    val matchContentFeed: MatchContentData?,
    val bestPlayersStats: BestPlayersStats?,
    val matchStats: MatchAvgGameStats?,
    val broadcastersData: BroadcastersDataModel?,
    val minutesPassed: Int? = null,
)
