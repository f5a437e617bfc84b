/*
 * Declares the team reads: popular line-up and rank in a tournament, home tournament promotion,
 * icon, top players' stats, information, type and the tournaments it took part in. Two return
 * types are aliased: TeamRankInTournament is TeamRanksInTournamentModel and TeamSeason is
 * TournamentSummary.
 */
package com.valvorix.core.core_network.source

import android.util.Range
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel as TeamRankInTournament
import com.valvorix.common.common_models.domain.season.TournamentSummary as TeamSeason
import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData
import com.valvorix.common.common_models.domain.TeamType

interface TeamsNetworkSource {
    suspend fun loadTeamPopularLineup(teamId: String, tournamentId: String): TeamPopularLineup

    suspend fun loadTeamHomeTournamentPromotion(teamId: String): TeamTournamentPromotionData

    suspend fun loadTeamIcon(teamId: String): String

    suspend fun loadTeamTopPlayersStats(teamId: String, tournamentId: String, seasonId: Int): TeamPlayerStats

    suspend fun loadTeamInformation(teamId: String): TeamData

    suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String ): TeamRankInTournament

    suspend fun loadTeamType(teamId: String): TeamType

    /**
     * limit is an android.util.Range of Int rather than a count, so it carries both a lower and an
     * upper bound.
     */
    suspend fun getTournamentsTeamParticipated(teamId: String, limit: Range<Int> ): List<TeamSeason>
}
