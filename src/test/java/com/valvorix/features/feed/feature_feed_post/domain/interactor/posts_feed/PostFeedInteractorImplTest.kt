/*
 * Drives PostFeedInteractorImpl through a real PostsFeedRepositoryImpl whose network source is a
 * fake, so each test sets the feed reply and, where needed, records which source methods are
 * called. The settings fakes answer every call with a time zone string or a user id. The tests
 * check what rows a first page holds for plain, tag and blog pages. They also check that a tag
 * given to loadFirstPage is still sent when loadPosts fetches the next page, and that a failing
 * source surfaces as an exception from the posts flow.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.data.repository.PostsFeedRepositoryImpl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A tag page's posts tab lists the tag's row and posts: the sport filters that come with the first
 * page are no rows of the list (its adapter has none for them). Its pages are the tag's posts.
 * A blog's page leads with the blog's name and avatar as its opener handed them on.
 */
class PostFeedInteractorImplTest {

    @Test
    fun firstPageListsThePostsWithoutTheSportFilters() = runBlocking {
        // The reply carries one sport filter and no posts, so any row in the page could only have
        // come from that filter.
        val source = fakeOf<PostsFeedNetworkSource> { _, _ ->
            OperationResult.Success(FeedResponse(sportsFilters = listOf(SportModel(id = "FOOTBALL"))))
        }
        val repository = PostsFeedRepositoryImpl(
            source,
            fakeOf<MainSettingsDataSource> { _, _ -> "Europe/Berlin" },
            fakeOf<UserSettingsDataSource> { _, _ -> "u1" },
        )

        val page = PostFeedInteractorImpl(repository).loadFirstPage(null, refresh = false, blogId = null)

        assertEquals(emptyList<Any>(), (page as OperationResult.Success).value.items)
    }

    @Test
    fun tagPagesAskForTheTagsPosts() = runBlocking {
        val calls = mutableListOf<String>()
        val source = fakeOf<PostsFeedNetworkSource> { name, args ->
            calls += "$name ${"riverside" in args}"
            // The reply says a next page exists and carries one last result, WIN, which the tag
            // row must show.
            OperationResult.Success(FeedResponse(hasNextPage = true, tagsFilters = listOf(MatchResultState.WIN)))
        }
        val interactor = PostFeedInteractorImpl(
            PostsFeedRepositoryImpl(source, fakeOf { _, _ -> "Europe/Berlin" }, fakeOf { _, _ -> "u1" }),
        )

        // The first page must be loaded before loadPosts: loadPosts gets no tag of its own here,
        // yet the next-page call below must still carry "riverside".
        val first = interactor.loadFirstPage(null, refresh = false, tagId = "riverside", tagCategory = TagCategory.FOOTBALL_TEAM, tagName = "Riverside")
        interactor.loadPosts(null).toList()

        // A FOOTBALL_TEAM tag sends the first page through loadFootballTagPostsFeed and the next
        // page through loadPostsFeed, each with the tag id.
        assertEquals(listOf("loadFootballTagPostsFeed true", "loadPostsFeed true"), calls)
        // The first page leads with the tag's row: its name and last results.
        val tag = (first as OperationResult.Success).value.items.single() as TagWithLastResults
        assertEquals("Riverside" to listOf(MatchResultState.WIN), tag.name to tag.lastResults)
    }

    @Test
    fun blogPagesLeadWithTheBlogsNameAndAvatar() = runBlocking {
        val source = fakeOf<PostsFeedNetworkSource> { _, _ -> OperationResult.Success(FeedResponse()) }
        val interactor = PostFeedInteractorImpl(
            PostsFeedRepositoryImpl(source, fakeOf { _, _ -> "Europe/Berlin" }, fakeOf { _, _ -> "u1" }),
        )

        // The blog's name and logo go in through the tagName and tagLogo parameters.
        val opened = interactor.loadFirstPage(null, refresh = false, blogId = "b1", tagName = "Tactics Corner", tagLogo = "/img/b1.png")
        val bare = interactor.loadFirstPage(null, refresh = false, blogId = "b1")

        val row = (opened as OperationResult.Success).value.items.single() as TagWithLastResults
        assertEquals(listOf("b1", "Tactics Corner", "/img/b1.png"), listOf(row.id, row.name, row.logo))
        // An opener that holds no name hands on none: no empty row.
        assertEquals(emptyList<Any>(), (bare as OperationResult.Success).value.items)
    }

    @Test
    fun aFailedNextPageIsReportedNotEmittedAsAnEmptyPage() = runBlocking {
        val source = fakeOf<PostsFeedNetworkSource> { _, _ -> OperationResult.Failure(IllegalStateException("offline")) }
        val interactor = PostFeedInteractorImpl(
            PostsFeedRepositoryImpl(source, fakeOf { _, _ -> "Europe/Berlin" }, fakeOf { _, _ -> "u1" }),
        )

        // The flow throws instead of emitting; runCatching keeps that exception, while a normal
        // finish would leave null here and fail the message check.
        val failure = runCatching { interactor.loadPosts(null).toList() }.exceptionOrNull()

        assertEquals("offline", failure?.message)
    }
}
