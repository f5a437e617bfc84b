/*
 * Contract for loading a team's squad statistics line-up by tag object id and team id.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.tags.feature_tag_squad.domain.model.SquadLineUp

interface GetTeamSquadStatisticsInteractor {
    suspend fun execute(tagObjectId: String, teamId: String): OperationResult<SquadLineUp>
}
