/*
 * Contract for fetching one news response for a token, with optional language and filter, wrapped
 * as an OperationResult.
 */
package com.valvorix.features.content.feature_content_news.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsResponse

interface NewsRepository {
    suspend fun getNews(
        newsId: String,
        token: String,
        langCode: String?,
        superTagFilter: String?,
    ): OperationResult<NewsResponse>
}
