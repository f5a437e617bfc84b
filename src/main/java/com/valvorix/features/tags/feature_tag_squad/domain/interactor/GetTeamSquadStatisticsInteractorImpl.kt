/*
 * Hands squad statistics requests unchanged to SquadRepository.loadSquadStatistics, so the result
 * and any failure come back as that call returns them.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

internal class GetTeamSquadStatisticsInteractorImpl(
    private val squadRepository: SquadRepository,
) : GetTeamSquadStatisticsInteractor {
    override suspend fun execute(tagObjectId: String, teamId: String) =
        squadRepository.loadSquadStatistics(tagObjectId, teamId)
}
