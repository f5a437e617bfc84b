/*
 * Checks MatchesByCountryStateReducer transitions step by step: loading, a received country, then
 * subscription, unread-discussion and pinning events. Each step passes the previous state to the
 * next reducer call, the way the screen applies them in sequence. The real
 * CountriesMatchesUIMapper is used, with a ResourceManager lambda that builds titles from its
 * arguments.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.mapper.CountriesMatchesUIMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchesByCountryStateReducerTest {

    /**
     * The reply echoes the first element of an array passed as the second argument. For example,
     * an array whose first element is Germany gives "title Germany", and a call without such an
     * array gives "title null".
     */
    private val resourceManager = fakeOf<ResourceManager> { _, args -> "title ${(args.getOrNull(1) as? Array<*>)?.firstOrNull()}" }
    private val reducer = MatchesByCountryStateReducer(
        CountriesMatchesUIMapper(
            CommonMatchCenterUIMapper(resourceManager, MatchShortTeaserUIMapper(resourceManager, DateFormatter)),
            resourceManager,
        ),
    )

    @Test
    fun loadedCountryAndEventsUpdateTheScreen() {
        // Starts from a state that has only the country id set.
        val loading = reducer.onLoading(MatchesByCountryState(countryId = "de"))
        assertTrue(loading.loading)

        // A country with no matches turns the empty view on and takes the country name from the
        // response.
        val loaded = reducer.onMatchCenterItemsReceived(loading, MatchCenterMatch("Germany", null, "de", emptyList()))
        assertFalse(loaded.loading)
        assertTrue(loaded.showEmpty)
        assertEquals("Germany", loaded.countryName)

        // A subscription made on another screen marks the match here too.
        val subscribed = reducer.onMatchSubscribedEvent(loaded, DomainEvent("subscribed_to_match", "42"))
        // The event's value becomes the only subscribed match id.
        assertEquals(setOf("42"), subscribed.subscribedMatchesIds)
        // Club screens report unread discussions as a count, others as a flag.
        assertTrue(reducer.onUnreadDiscussionsEvent(loaded, DomainEvent("unread_discussions", 2)).hasUnreadDiscussions)

        // Pinning twice or unpinning a tournament that is not pinned leaves the state alone.
        val pinned = reducer.addPinnedTournamentToState(subscribed, PinnedTournament("t1", 1L))!!
        assertNull(reducer.addPinnedTournamentToState(pinned, PinnedTournament("t1", 2L)))
        assertNull(reducer.removePinnedTournamentFromState(pinned, "t2"))
        // Removing the only pinned tournament leaves an empty list.
        assertEquals(emptyList<PinnedTournament>(), reducer.removePinnedTournamentFromState(pinned, "t1")!!.pinnedTournaments)
    }
}
