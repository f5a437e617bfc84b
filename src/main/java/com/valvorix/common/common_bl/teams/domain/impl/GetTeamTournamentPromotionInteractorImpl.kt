/*
 * Answers promotion requests with loadTeamHomeTournamentPromotion, keyed by team id alone, so the
 * result concerns the team's home tournament.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamTournamentPromotionInteractorImpl(private val repository: TeamsRepository) : GetTeamTournamentPromotionInteractor {
    override suspend fun execute(teamId: String) =
        repository.loadTeamHomeTournamentPromotion(teamId)
}
