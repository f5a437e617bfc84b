/*
 * Runs PostsFeedRepositoryImpl over fakeOf fakes. The network source records the method name, page
 * number and blog id of each call, and answers a response with a next page. Main settings answer
 * "Europe/Berlin" and user settings answer "u1", for any method. Loading the first page of blog
 * "b1" and then page 2 must both call loadPostsBlogFeed, with page numbers 1 and 2, and the first
 * result must keep hasNextPage.
 */
package com.valvorix.features.feed.feature_feed_post.data.repository

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A blog's page loads that blog's posts, first page and next ones.
 */
class BlogPostsFeedTest {

    @Test
    fun blogFeedAsksForTheBlogsPosts() = runBlocking {
        val calls = mutableListOf<String>()
        val source = fakeOf<PostsFeedNetworkSource> { name, args ->
            // loadPostsBlogFeed(language, pageSize, pageNumber, allowEmpty, userId, blogId)
            calls += "$name ${args[2]} ${args[5]}"
            // hasNextPage is true, so the test can see whether reloadData passes the flag through.
            OperationResult.Success(FeedResponse(hasNextPage = true))
        }
        val repository = PostsFeedRepositoryImpl(
            source,
            fakeOf<MainSettingsDataSource> { _, _ -> "Europe/Berlin" },
            fakeOf<UserSettingsDataSource> { _, _ -> "u1" },
        )

        // reloadData receives no page number, so the recorded 1 shows it always asks for the first
        // page.
        val firstPage = repository.reloadData(null, 20, null, "b1")
        // The page number 2 is passed in by the caller and must reach the network call unchanged.
        repository.loadMorePosts(null, 2, 20, null, "b1")

        assertEquals(true, firstPage.hasNextPage)
        // Both calls name the blog b1, with page 1 for the reload and page 2 for loading more.
        assertEquals(listOf("loadPostsBlogFeed 1 b1", "loadPostsBlogFeed 2 b1"), calls)
    }
}
