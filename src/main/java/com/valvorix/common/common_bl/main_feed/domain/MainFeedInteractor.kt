package com.valvorix.common.common_bl.main_feed.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse

/**
 * One page of a club's main feed.
 */
interface MainFeedInteractor {
    suspend fun getClubFeed(tagId: String, pageNumber: Int, pageSize: Int): OperationResult<ClubMainFeedResponse>
}
