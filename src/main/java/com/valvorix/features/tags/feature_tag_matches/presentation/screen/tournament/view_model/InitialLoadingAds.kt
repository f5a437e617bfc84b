/*
 * Applies a header banner model to the screen state through the view model's reducer, as the ads
 * step of initial loading.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class InitialLoadingAds(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel,
) : suspend (AdsHeaderBannerModel) -> Unit {
    /**
     * The update runs inside the intent's reduce, so it goes through the same Orbit container as
     * the other loading steps.
     */
    override suspend fun invoke(adsModel: AdsHeaderBannerModel) {
        intent.reduce {
            model.screenStateReducer.setHeaderAds(state, adsModel)
        }
    }
}
