package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class FeedFetchAction(
    private val model: ClubFeedMainViewModel,
    private val container: SimpleSyntax<ClubFeedMainScreenState, *>,
    private val data: ClubMainFeedResponse,
) {

    /**
     * Reads the ad position and interval held in state when called. Each call builds a fresh AdRequest.
     */
    suspend operator fun invoke() =
        model.adsManager.addNativeToContentItemsIfAdsEnabled(container.state.adPosition, container.state.adOffset, data.items, AdRequest())
}
