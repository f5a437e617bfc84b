/*
 * Turns a fetched main-feed response into screen state. It first tries to merge native ads into
 * the response items. On success it reduces the merged page, and on failure it falls back to the
 * plain items.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadMainFeedAction(
    private val model: ClubFeedMainViewModel,
    private val container: SimpleSyntax<ClubFeedMainScreenState, *>,
) {

    /**
     * Ad loading gets at most 1000 ms. On failure, FeedErrorAction still shows the page's own
     * items, just without an ad position.
     */
    suspend operator fun invoke(data: ClubMainFeedResponse) {
        // The same response object goes to the fetch, page and error actions, so both outcomes
        // reduce with the same hasNext value.
        runWithResultSuspend(1000L) {
            FeedFetchAction(model, container, data)()
        }
            .onSuccessSuspend { FeedPageAction(container, model, data)(it) }
            .onErrorSuspend { FeedErrorAction(container, model, data)(it) }
    }
}
