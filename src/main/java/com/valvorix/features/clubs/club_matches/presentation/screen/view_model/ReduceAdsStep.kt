/*
 * Used inside an Orbit intent to update the club matches screen state with an ads footer banner,
 * through the screen state reducer the view model holds.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Puts the received ads banner into the screen state.
internal class ReduceAdsStep(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {
    suspend operator fun invoke(ads: AdsFooterBannerModel) {
        // reduce passes the current state to the lambda and stores whatever withAds returns as the
        // new state.
        intent.reduce { model.screenStateReducer.withAds(state, ads) }
    }
}
