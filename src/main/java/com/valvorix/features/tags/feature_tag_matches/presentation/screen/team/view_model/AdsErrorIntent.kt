/*
 * Handles an ads error by passing the given footer model, which may be null, to the reducer's
 * setFooterBanner and storing the state it returns.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamMatchesViewModel.adsErrorIntent(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    ads: AdsFooterBannerModel?
) {
    reduceAdsError(context = context, ads = ads)
}

private suspend fun TagTeamMatchesViewModel.reduceAdsError(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    ads: AdsFooterBannerModel?
) {
    context.reduce {
        // A null ads value is passed through unchanged, so the reducer decides what the footer
        // becomes.
        screenStateReducer.setFooterBanner(
            current = state,
            ads = ads
        )
    }
}
