package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * AllMatchesViewModelLoadDataAdsSlot Fun for apply ads slot to state
 *
 * @property model view model to get functions
 */
internal class AllMatchesViewModelLoadDataAdsSlot(
    private val intent: SimpleSyntax<AllMatchesScreenState, *>,
    private val model: AllMatchesViewModel
) {
    /**
     * Invoke AllMatchesViewModelLoadDataAdsSlot fun for apply ads slot to state
     *
     * @param teaserAd teaser ad to apply
     */
    suspend operator fun invoke(teaserAd: TeaserAd) {
        intent.reduce {
            // A reduction of its own, so the ad slot is written onto whatever state is current
            // when it runs, including match data reduced just before.
            model.stateReducer.withAdsSlot(state, teaserAd)
        }
    }
}
