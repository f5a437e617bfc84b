/*
 * Serves one tag's transfer news by asking the multi-tag news interactor with a one-element tag
 * list and returning its result as is.
 */
package com.valvorix.features.tags.feature_tag_transfers.data.interactor

import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsInteractor

/**
 * Transfer news are the news of the one tag, read through the multi-tag news interactor.
 */
class TransfersInteractorImpl(
    private val getMultipleTagNewsInteractor: MultipleTagNewsInteractor,
) : GetTransferNewsInteractor {

    /**
     * nextCursor goes in as offset; tag "t1", limit 20, cursor 40 becomes tagIds [t1], offset 40,
     * limit 20.
     */
    override suspend fun execute(tagId: String, limit: Int, nextCursor: Int): OperationResult<List<NewsFeedModel>> =
        getMultipleTagNewsInteractor.execute(tagIds = listOf(tagId), offset = nextCursor, limit = limit)
}
