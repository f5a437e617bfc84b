package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * AllMatchesViewModelLoadDataAdsConfig fun for [reduce]
 *
 * @property intent intent fun for reduce
 * @property model view model to get functions
 */
internal class AllMatchesViewModelLoadDataAdsConfig(
    private val intent: SimpleSyntax<AllMatchesScreenState, *>,
    private val model: AllMatchesViewModel,
) {
    /**
     * Invoke AllMatchesViewModelLoadDataAdsConfig fun
     *
     * @param banner banner ad
     */
    suspend operator fun invoke(banner: AdBanner) {
        intent.reduce {
            // The banner is stored through the reducer; as in the other steps, the previous state
            // comes from the container when this block runs.
            model.stateReducer.withAdsConfig(state, banner)
        }
    }
}
