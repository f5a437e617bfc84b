/*
 * Checks how the posts-feed interactor turns a filter and an offset into a repository call, and
 * which offset it hands back. The fake repository logs each call's kind, tag, page size and page
 * number. It always answers with an empty page that has a next page.
 */
package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractorImpl
import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_network.models.posts.PostsData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The club's posts: the filter picks newest or most liked, the offset the page, and each page
 * tells where the next one starts.
 */
class PostsFeedPagingTest {

    private val asked = mutableListOf<String>()
    private val repository = object : PostsRepository {
        override suspend fun loadTagPosts(tagId: String?, pageSize: Int, pageNumber: Int) = page("new", tagId, pageSize, pageNumber)
        override suspend fun loadTagPopularPosts(tagId: String?, pageSize: Int, pageNumber: Int) = page("popular", tagId, pageSize, pageNumber)

        private fun page(kind: String, tagId: String?, pageSize: Int, pageNumber: Int): OperationResult<PostsData> {
            asked += "$kind $tagId $pageSize $pageNumber"
            return OperationResult.Success(PostsData(posts = emptyList(), hasNextPage = true))
        }
    }

    @Test
    fun popularPostsFromAnOffsetAskTheRightPageAndPointPastIt() = runBlocking {
        val interactor = PostsFeedInteractorImpl(repository)

        val first = interactor.getPosts("club", PostsFeedFilter.NEW, 0)
        val next = interactor.getPosts("club", PostsFeedFilter.POPULAR, 20)

        // A page holds 20 posts and pages count from 1, so offset 0 asks page 1 and offset 20 asks
        // page 2. NEW goes to the tag-posts call and POPULAR to the popular one.
        assertEquals(listOf("new club 20 1", "popular club 20 2"), asked)
        // The returned offset moves on by the page size, 0 to 20 and then 20 to 40, even though
        // each page came back empty.
        assertEquals(20, (first as OperationResult.Success).value.offset)
        assertEquals(40, (next as OperationResult.Success).value.offset)
    }
}
