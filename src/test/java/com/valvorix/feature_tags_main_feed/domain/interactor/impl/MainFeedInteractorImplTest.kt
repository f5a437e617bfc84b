/*
 * Runs MainFeedInteractorImpl over a real MainFeedRepositoryImpl whose network source is a
 * recording proxy, and checks both the pages produced and the exact calls made. Each network call
 * logs its member name and arguments in requests and answers a feed whose length depends on the
 * member. The local sources answer a fixed "UTC" and "user1". The dispatcher provider answers
 * Dispatchers.Unconfined, so the flows run on the test's own thread.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_network.models.TagFeedResponse
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.feature_tags_main_feed.data.repository.MainFeedRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFeedInteractorImplTest {

    /**
     * One entry per network call: the member name first, then its arguments in order.
     */
    private val requests = mutableListOf<List<Any?>>()

    // A full first page (25 items), then a short last page.
    private val networkSource = fakeOf<TagMainFeedNetworkSource> { name, args ->
        requests += listOf<Any?>(name) + args
        // 25 items for the team feed and 3 for any other call.
        val size = if (name == "getFootballTeamFeed") 25 else 3
        // Item ids join the member name and the index, as in getTagFeed0, so items of the two
        // pages differ.
        OperationResult.Success(TagFeedResponse(feed = List(size) { item("$name$it") }))
    }

    /**
     * Remote config and ads answer null to every call.
     */
    private val interactor = MainFeedInteractorImpl(
        mainFeedRepository = MainFeedRepositoryImpl(
            tagMainFeedNetworkSource = networkSource,
            settingsLocalSource = fakeOf { _, _ -> "UTC" },
            userDataLocalSource = fakeOf { _, _ -> "user1" },
            remoteConfigSource = fakeOf { _, _ -> null },
            resultHandler = testResultCatcher,
        ),
        adsManager = fakeOf { _, _ -> null },
        dispatcherProvider = fakeOf<DispatcherProvider> { _, _ -> Dispatchers.Unconfined },
    )

    @Test
    fun teamFeedLoadsTheTagsFirstPageThenTheNextOne() = runBlocking {
        // Only the first emission of each flow is read.
        val first = interactor.getEssentialContent("Club", TagCategory.FOOTBALL_TEAM, "logo", "team1", "tag1").first()
        // Offset 26 is passed through unchanged to getTagFeed, as requests[1] shows.
        val next = interactor.loadNextPage("tag1", offset = 26).first()

        // The first page leads with the team's own row (its name and last results), then the tag's 25 items.
        assertEquals(26, first.content.size)
        // Index 0 holds a TagWithLastResults named "Club", the first argument above; that row plus
        // the 25 items make the 26 counted, and with ads answering null nothing else is inserted.
        assertEquals("Club", (first.content[0] as TagWithLastResults).name)
        // With 25 items the first page reports that more follow; with 3 items the next page
        // reports none.
        assertEquals(true, first.hasNext)
        assertEquals(3, next.content.size)
        assertEquals(false, next.hasNext)
        // The team's feed is asked by its tag id, from offset 1; the next page from the given offset.
        assertEquals(listOf("getFootballTeamFeed", "tag1", "tag1", "UTC", 25, 1, 8, "user1"), requests[0])
        // The next page goes through getTagFeed, with the tag id once and no team arguments.
        assertEquals(listOf("getTagFeed", "tag1", "UTC", 25, 26, "user1"), requests[1])
    }

    /**
     * An anonymous FeedItem subclass that carries only its id.
     */
    private fun item(id: String) = object : FeedItem(id) {}
}
