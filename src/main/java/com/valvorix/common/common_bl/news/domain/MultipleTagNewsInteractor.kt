package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeedModel

/**
 * One page of the news tagged with any of tagIds.
 */
interface MultipleTagNewsInteractor {
    suspend fun execute(tagIds: List<String>, offset: Int, limit: Int): OperationResult<List<NewsFeedModel>>
}
