package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Если флаг в состоянии не выставлен, вместо результата отдаётся null
internal fun <SE : Any> SimpleSyntax<MainFeedScreenState, SE>.loadTeamWidgetsFlow15(
    model: MainFeedViewModel,
): Flow<OperationResult<TeamPopularLineup>?> = flow {
    val tagIdValue = model.tagId
    // The flag is checked when the flow is collected. When it is false, getTeamStatsInteractor is
    // never called and null is emitted instead.
    if (!state.loadAdditionalWidgets) {
        emit(null)
    } else {
        emit(model.getTeamStatsInteractor(tagIdValue))
    }
}
