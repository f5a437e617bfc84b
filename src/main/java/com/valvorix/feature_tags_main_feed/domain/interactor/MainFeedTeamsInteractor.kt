package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerModel

/**
 * Teammates of a player, recommended under the player's tag feed.
 */
interface MainFeedTeamsInteractor {
    suspend fun getTeammates(tagId: String, tagName: String, tagLogo: String): OperationResult<List<PlayerModel>>
}
