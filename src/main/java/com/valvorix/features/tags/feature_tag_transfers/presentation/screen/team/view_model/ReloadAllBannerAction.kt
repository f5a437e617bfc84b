/*
 * Writes a loaded header banner into team transfers state through the common reducer. The Orbit
 * scope is bound when the action is built, so callers invoke it as a suspend function that takes
 * only the banner.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAllBannerAction(
    private val context: SimpleSyntax<TeamTransfersState, *>,
    private val model: TagTeamTransfersViewModel
) {
    suspend operator fun invoke(banner: AdsHeaderBannerModel) {
        context.reduce { model.commonStateReducer.applyHeaderBanner(state, banner) }
    }
}
