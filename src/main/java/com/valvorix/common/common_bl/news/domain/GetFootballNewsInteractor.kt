package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeedModel

/**
 * One page of football news, read from offset with at most limit items.
 */
interface GetFootballNewsInteractor {
    suspend fun getNews(offset: Int, limit: Int): OperationResult<List<NewsFeedModel>>
}
