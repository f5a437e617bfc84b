/*
 * Finds a team's home tournament and season as a short model, and the component passes it to the
 * popular line-up interactor.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel

interface TeamHomeTournamentAndSeasonInteractor {
    suspend fun getHomeTournamentAndSeason(teamId: String): OperationResult<SeasonOfTournamentShortModel>
}
