/*
 * Handles a loaded header ad by storing it in the screen state through the reducer's
 * setHeaderBanner, applied to the current state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamMatchesViewModel.adsLoadedIntent(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    ads: AdsHeaderBannerModel
) {
    reduceAdsLoaded(context = context, ads = ads)
}

private suspend fun TagTeamMatchesViewModel.reduceAdsLoaded(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    ads: AdsHeaderBannerModel
) {
    // reduce replaces the container state with the reducer's output, so the header banner model
    // here is never null.
    context.reduce {
        screenStateReducer.setHeaderBanner(
            current = state,
            ads = ads
        )
    }
}
