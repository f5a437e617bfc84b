/*
 * Loads a player for a tag object id from the main feed repository. It then requests that player's
 * statistics using both the tag object id and the player's own id, and joins the two results into
 * one NetworkResponseModel. The two repository calls must run in this order, because the
 * statistics call needs the id returned by the player call.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.NetworkResponseModel
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

class GetPersonDataWithKeyStatisticInteractorImpl(
    private val mainFeedRepository: MainFeedRepository
) : GetPlayerInteractor {

    override suspend fun execute(tagObjectId: String): OperationResult<NetworkResponseModel?> {
        return mainFeedRepository.getPlayer(tagObjectId = tagObjectId)
            .filter { it.hasEmptyId() }
            .flatMapSuspend { playerModel ->
                mainFeedRepository.getPlayerStatistic(tagObjectId, playerModel.id)
                    .map {
                        // Keeps the player from the outer step next to the fetched statistics, so
                        // the caller gets both in a single model.
                        NetworkResponseModel(networkPlayerStatsModel = it, playerModel = playerModel)
                    }
            }
    }

    private fun PlayerModel.hasEmptyId(): Boolean = this.id.isEmpty()
}
