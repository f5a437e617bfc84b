/*
 * Replaces the tournament transfers state with what the shared reducer returns when a footer
 * banner trigger arrives.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TournamentTransfersState, SE>.adsTriggerIntent(
    model: TagTournamentTransfersViewModel,
    footerBanner: AdsFooterBannerModel,
) {
    reduce {
        // with brings the reducer's members into scope; here the state comes first, before the
        // footer banner.
        with(model.commonStateReducer) {
            reduceAdsTrigger(state, footerBanner)
        }
    }
}
