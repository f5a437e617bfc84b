package com.valvorix.features.tags.feature_tag_transfers.domen.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeedModel

/**
 * One page of transfer news of a tag. nextCursor is the offset of the page: 0 for the first one.
 */
interface GetTransferNewsInteractor {
    suspend fun execute(tagId: String, limit: Int, nextCursor: Int): OperationResult<List<NewsFeedModel>>
}
