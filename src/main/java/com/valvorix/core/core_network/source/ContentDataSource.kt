package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.core.core_network.models.NewsResponse
import com.valvorix.core.core_network.models.PostsResponse

interface ContentDataSource {
    suspend fun loadTagCustomTabContent(tagId: String, tabHru: String, language: String): TagContentModel

    /** One news item with its first page of comments, narrowed to superTagFilter when given. */
    suspend fun loadNews(newsId: String, token: String, language: String?, superTagFilter: String?): NewsResponse

    /** One post with its first page of comments, narrowed to superTagFilter when given. */
    suspend fun loadPost(postId: String, language: String?, superTagFilter: String?): PostsResponse
}
