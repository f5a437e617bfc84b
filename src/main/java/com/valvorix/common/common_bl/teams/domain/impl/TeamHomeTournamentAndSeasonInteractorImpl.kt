/*
 * Looks up a team's home tournament and season through the repository.
 * GetTeamPopularLineupInteractorImpl takes tournamentSeasonId from this result when it is given no
 * season.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamHomeTournamentAndSeasonInteractorImpl(
    private val teamsRepository: TeamsRepository,
) : TeamHomeTournamentAndSeasonInteractor {
    override suspend fun getHomeTournamentAndSeason(teamId: String) =
        teamsRepository.loadTeamHomeTournamentAndSeason(teamId)
}
