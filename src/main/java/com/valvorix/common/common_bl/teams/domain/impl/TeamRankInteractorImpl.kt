/*
 * Both ids are Strings, so swapping them still compiles. They reach loadTeamRankInTournament in
 * team, then season order.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamRankInteractorImpl(private val repository: TeamsRepository) : TeamRankInteractor {
    override suspend fun execute(teamId: String, seasonId: String) =
        repository.loadTeamRankInTournament(teamId, seasonId)
}
