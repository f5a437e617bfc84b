/*
 * Loads a team's popular lineup for one season. When the caller gives no season, it first asks the
 * home tournament interactor which season to use.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.TeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_utils.result_api.flatMapSuspend

class GetTeamPopularLineupInteractorImpl(
    private val teamsRepository: TeamsRepository,
    private val getTeamHomeTournamentAndSeasonInteractor: TeamHomeTournamentAndSeasonInteractor,
) : GetTeamPopularLineupInteractor {

    // Without a season, the team's home tournament season is used.
    override suspend fun execute(teamId: String, seasonId: String?) =
        if (seasonId != null) {
            // Any non-null season id is used as given, with no check that the team played in that
            // season.
            teamsRepository.loadTeamPopularLineup(teamId, seasonId)
        } else {
            // flatMapSuspend chains the lineup load onto the lookup result, so a failed lookup is
            // returned without any lineup request being made. The result's tournamentSeasonId
            // becomes the season.
            getTeamHomeTournamentAndSeasonInteractor.getHomeTournamentAndSeason(teamId)
                .flatMapSuspend { season ->
                    teamsRepository.loadTeamPopularLineup(teamId, season.tournamentSeasonId)
                }
        }
}
