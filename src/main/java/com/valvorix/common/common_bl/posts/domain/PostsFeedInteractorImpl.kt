/*
 * Turns an offset into a one-based page request and picks the popular or the default repository
 * listing by filter. It then rewrites the page's offset to where the next page begins.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.posts.PostsData

/**
 * Pages hold [PAGE_SIZE] posts, so an offset names the page it falls in; the next page starts one
 * page further.
 */
class PostsFeedInteractorImpl(
    private val repository: PostsRepository,
) : PostsFeedInteractor {
    override suspend fun getPosts(tagId: String, filter: PostsFeedFilter, offset: Int): OperationResult<PostsData> {
        // Offsets 0 to 19 give page 1; 20 and 25 both give page 2.
        val pageNumber = offset / PAGE_SIZE + 1
        val page = when (filter) {
            PostsFeedFilter.POPULAR -> repository.loadTagPopularPosts(tagId, PAGE_SIZE, pageNumber)
            // EDITORIAL shares the default listing with NEW.
            PostsFeedFilter.NEW, PostsFeedFilter.EDITORIAL -> repository.loadTagPosts(tagId, PAGE_SIZE, pageNumber)
        }
        // For page 2 the returned offset is 40.
        return page.map { data -> data.copy(offset = pageNumber * PAGE_SIZE) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
