/*
 * Replaces the tournament transfers state with what the view model's shared reducer returns for a
 * loaded header banner.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TournamentTransfersState, SE>.adsLoadedIntent(
    model: TagTournamentTransfersViewModel,
    headerBanner: AdsHeaderBannerModel,
) {
    // reduce makes the block's last value the new state, so the reducer's return value replaces
    // the current one.
    reduce {
        with(model.commonStateReducer) {
            reduceAdsLoaded(state, headerBanner)
        }
    }
}
