/*
 * Fallback used when merging ads into a feed page fails. The caught error is ignored, and state is
 * rebuilt from the response's unmerged items and its hasNext flag.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FeedErrorAction(
    private val container: SimpleSyntax<ClubFeedMainScreenState, *>,
    private val model: ClubFeedMainViewModel,
    private val data: ClubMainFeedResponse,
) {

    suspend operator fun invoke(error: Throwable) {
        container.reduce { reduceFeedError(state) }
    }

    /**
     * This is the same reducer call as the success path, but it passes the raw items and null for
     * the ad position.
     */
    private fun reduceFeedError(state: ClubFeedMainScreenState) =
        model.stateReducer.loadFeedPage(state, data.hasNext, data.items, null)
}
