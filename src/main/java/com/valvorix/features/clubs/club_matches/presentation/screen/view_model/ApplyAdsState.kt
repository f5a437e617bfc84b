/*
 * Puts a loaded header banner ad model into the club matches state via the shared state reducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState

internal suspend fun ClubMatchesViewModel.applyAdsState(
    intent: SimpleSyntax<ClubMatchesState, *>,
    ads: AdsHeaderBannerModel
) {
    intent.reduce {
        // Orbit's reduce installs whatever applyAds returns as the new state.
        stateReducer.applyAds(state, ads)
    }
}
