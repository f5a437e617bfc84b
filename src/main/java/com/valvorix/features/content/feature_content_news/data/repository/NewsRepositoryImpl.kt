/*
 * Implements NewsRepository by forwarding one request to ContentDataSource.loadNews inside
 * ResultCatcher.catchingResult, which returns the response or its failure as an OperationResult.
 * Every parameter passes through unchanged, with langCode handed to the source as its language
 * argument; a null language or filter stays null.
 */
package com.valvorix.features.content.feature_content_news.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.NewsResponse
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository

/**
 * Loads one news item with its comments from the content source; a thrown error becomes a failed
 * result.
 */
internal class NewsRepositoryImpl(
    private val contentDataSource: ContentDataSource,
    private val resultHandler: ResultCatcher,
) : NewsRepository {

    override suspend fun getNews(
        newsId: String,
        token: String,
        langCode: String?,
        superTagFilter: String?,
    ): OperationResult<NewsResponse> = resultHandler.catchingResult {
        contentDataSource.loadNews(
            newsId = newsId,
            token = token,
            language = langCode,
            superTagFilter = superTagFilter,
        )
    }
}
