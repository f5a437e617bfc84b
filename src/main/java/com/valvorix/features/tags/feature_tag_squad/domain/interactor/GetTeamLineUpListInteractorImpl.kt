/*
 * Passes every line-up request straight to SquadRepository.loadLineUp with the same four
 * arguments, so any selection or mapping happens there.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

internal class GetTeamLineUpListInteractorImpl(
    private val squadRepository: SquadRepository,
) : GetTeamLineUpListInteractor {
    override suspend fun execute(tagObjectId: String, teamId: String?, nationalTeamId: String?, season: String?) =
        squadRepository.loadLineUp(tagObjectId, teamId, nationalTeamId, season)
}
