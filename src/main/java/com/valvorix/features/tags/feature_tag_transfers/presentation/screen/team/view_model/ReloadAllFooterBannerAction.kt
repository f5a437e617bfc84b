/*
 * Writes a loaded footer banner into team transfers state through the common reducer's
 * applyFooterBanner. The Orbit scope is bound at construction, so each invoke is one reduce on
 * whatever state is current at that moment.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAllFooterBannerAction(
    private val context: SimpleSyntax<TeamTransfersState, *>,
    private val model: TagTeamTransfersViewModel
) {
    suspend operator fun invoke(banner: AdsFooterBannerModel) {
        context.reduce { model.commonStateReducer.applyFooterBanner(state, banner) }
    }
}
