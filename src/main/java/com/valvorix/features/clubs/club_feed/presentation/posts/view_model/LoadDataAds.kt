/*
 * Puts a header banner into the feed state through the reducer; `loadData` calls this only after
 * the banner request succeeds.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedPostsState, *>.loadDataAds(
    model: ClubFeedPostsViewModel,
    banner: AdsHeaderBannerModel,
) {
    reduce { model.reducer.withAds(state, banner) }
}
