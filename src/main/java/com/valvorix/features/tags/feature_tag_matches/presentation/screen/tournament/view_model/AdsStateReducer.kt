/*
 * Folds a footer banner ad into the tournament matches screen state through the view model's
 * screen reducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdsStateReducer(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel
) {
    /**
     * Inside reduce, state is the current value, and the lambda's result replaces it.
     */
    suspend operator fun invoke(ads: AdsFooterBannerModel) = intent.reduce {
        model.screenStateReducer.reduceAds(state, ads)
    }
}
