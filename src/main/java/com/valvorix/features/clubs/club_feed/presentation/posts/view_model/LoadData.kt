/*
 * Starts a feed load. On reload it first publishes a refresh event and resets the state, then
 * shows loading, clears ads and requests the header banner.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedPostsState, *>.loadData(
    model: ClubFeedPostsViewModel,
    reload: Boolean,
) {
    // A plain load keeps the existing posts in state and only switches on loading.
    if (reload) {
        model.eventMediator.publish(MediatorEvent("club_app_main_feed_refresh"))
        // Reset the state, keeping only the current user's data
        reduce { ClubFeedPostsState(moderators = state.moderators) }
    }

    reduce {
        model.reducer.showLoading(state)
    }

    // Ads are cleared after loading is shown, on both first loads and reloads.
    model.clearAds()

    model.headerBannerAdInteractor.invoke()
        .onSuccessSuspend {
            loadDataAds(model, it)
        }
}
