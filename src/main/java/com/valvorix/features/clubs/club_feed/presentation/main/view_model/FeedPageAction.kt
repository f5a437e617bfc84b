/*
 * Applies an ad-merged feed page to screen state. The pair from the fetch step carries the merged
 * item list and an optional ad position, and these are reduced together with the response's
 * hasNext flag.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FeedPageAction(
    private val container: SimpleSyntax<ClubFeedMainScreenState, *>,
    private val model: ClubFeedMainViewModel,
    private val data: ClubMainFeedResponse,
) {

    suspend operator fun invoke(page: Pair<List<Any>, Int?>) {
        // The first value is the list to display and the second is the ad position, which may be
        // null.
        val (items, adPosition) = page
        container.reduce { reduceFeedPage(state, items, adPosition) }
    }

    private fun reduceFeedPage(
        state: ClubFeedMainScreenState,
        items: List<Any>,
        adPosition: Int?,
    ) = model.stateReducer.loadFeedPage(state, data.hasNext, items, adPosition)
}
