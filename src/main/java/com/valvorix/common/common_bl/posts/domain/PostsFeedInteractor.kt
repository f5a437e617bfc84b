package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_network.models.posts.PostsData

/**
 * A tag's posts page by page from [offset], most liked first for the popular filter and newest
 * first otherwise. The page's offset is where the next page starts.
 */
interface PostsFeedInteractor {
    suspend fun getPosts(tagId: String, filter: PostsFeedFilter, offset: Int): OperationResult<PostsData>
}
