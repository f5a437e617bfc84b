package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersActions
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ReloadAllLoadInitial(
    private val model: TagTeamTransfersViewModel,
    private val scope: CoroutineScope,
    private val context: SimpleSyntax<TeamTransfersState, TeamTransfersActions>,
) {
    /**
     * Accepts an AdsFooterBannerModel so it can follow the preceding flatMapSuspend stage. The
     * result comes from getInitialLoadResult with the caller's scope and context.
     */
    suspend operator fun invoke(ad: AdsFooterBannerModel) = model.getInitialLoadResult(scope, context)
}
