package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps the sport and the page of the last load: a first page starts at page 1, and each next
 * page asks the page after the last one that loaded. A tag's feed (tag page) loads that tag's posts.
 */
class PostFeedInteractorImpl(
    private val postsFeedRepository: PostsFeedRepository,
) : PostFeedInteractor {

    private var sport: SportModel? = null
    private var currentPage = 1
    private var blogId: String? = null
    private var tagId: String? = null

    override suspend fun loadFirstPage(sport: SportModel?, refresh: Boolean, blogId: String?, tagId: String?, tagCategory: TagCategory?, tagName: String?, tagLogo: String?): OperationResult<FeedData> {
        this.sport = sport
        this.blogId = blogId
        this.tagId = tagId
        currentPage = 1
        val page = if (tagId != null) postsFeedRepository.reloadForTag(tagId, tagCategory, tagLogo, tagName, null, PAGE_SIZE, null)
        else postsFeedRepository.reloadData(sport, PAGE_SIZE, null, blogId)
        val error = page.errorMessage?.let(::IllegalStateException)
        return if (error != null) {
            OperationResult.Failure(error)
        } else {
            // A tag's page leads with the tag's row (name, logo, last results), a blog's page with
            // the blog's name and avatar as its opener handed them on (drawn as a person's row, round avatar).
            val blogRow = if (blogId != null && !tagName.isNullOrEmpty()) TagWithLastResults(blogId, tagName, tagLogo.orEmpty(), TagCategory.FOOTBALL_PERSON) else null
            OperationResult.Success(FeedData(items = listOfNotNull(page.tag ?: blogRow) + page.posts, hasMore = page.hasNextPage, sport = sport))
        }
    }

    override fun loadPosts(postFilter: PostsFeedFilter?): Flow<List<FeedItem>> = flow {
        val page = if (tagId != null) postsFeedRepository.loadMoreForTag(currentPage + 1, tagId, PAGE_SIZE, postFilter)
        else postsFeedRepository.loadMorePosts(postFilter, currentPage + 1, PAGE_SIZE, sport, blogId)
        if (page.errorMessage == null) currentPage++
        page.errorMessage?.let { throw IllegalStateException(it) }
        emit(page.posts)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
