package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import kotlinx.coroutines.flow.Flow

/**
 * Pages of the posts feed of a sport, a blog or a tag: the first page, then each next one.
 */
interface PostFeedInteractor {
    suspend fun loadFirstPage(sport: SportModel?, refresh: Boolean, blogId: String? = null, tagId: String? = null, tagCategory: TagCategory? = null, tagName: String? = null, tagLogo: String? = null): OperationResult<FeedData>

    fun loadPosts(postFilter: PostsFeedFilter?): Flow<List<FeedItem>>
}
