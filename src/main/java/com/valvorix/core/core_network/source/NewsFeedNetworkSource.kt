/*
 * Declares offset and limit paging of news feed items, either for all news in a language or for
 * news of several tags.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.news.NewsFeedModel

interface NewsFeedNetworkSource {
    suspend fun loadNews(language: String, offset: Int, limit: Int): List<NewsFeedModel>

    suspend fun loadMultipleTagNews(
        tagIds: List<String>,
        language: String,
        offset: Int,
        limit: Int,
    ): List<NewsFeedModel>
}
