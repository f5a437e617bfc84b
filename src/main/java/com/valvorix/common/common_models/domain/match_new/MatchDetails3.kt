package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.Factoid
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.match.MatchOddsModel

data class MatchDetails3(
    val matchState: Unit?,
    val penaltyShootoutData: PenaltyShootoutData?,
    val matchTeamMeetings: List<Unit>?,
    val statistics: List<Unit>?,
    val matchEventsData: Unit?,
    val matchTeams: MatchTeams?,
    val matchData: List<Unit>?,
    val tournamentTable: MatchTournamentTable,
    val broadcasts: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
    val matchSquad: MatchSquad?,
    val bettingOdds: List<MatchOddsModel>,
    val bettingFactoids: List<Factoid>,
    val tabs: List<MatchTab>,
    val eventCount: Int,
    val matchContentFeed: Unit?,
    val bestPlayersStats: List<Unit>?,
    val matchStats: List<Unit>?,
    val broadcastersData: Unit?,
)
