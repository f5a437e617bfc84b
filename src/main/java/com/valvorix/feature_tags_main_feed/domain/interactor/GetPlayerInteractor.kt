package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NetworkResponseModel

/**
 * Loads a player's data with the key statistic.
 */
interface GetPlayerInteractor {
    suspend fun execute(tagObjectId: String): OperationResult<NetworkResponseModel?>
}
