/*
 * Forwards loaned-out player requests unchanged to SquadRepository.loadLoanPlayers and adds no
 * logic of its own.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

internal class GetTeamLoanPlayersInteractorImpl(
    private val squadRepository: SquadRepository,
) : GetTeamLoanPlayersInteractor {
    override suspend fun execute(teamId: String, season: String?) =
        squadRepository.loadLoanPlayers(teamId, season)
}
