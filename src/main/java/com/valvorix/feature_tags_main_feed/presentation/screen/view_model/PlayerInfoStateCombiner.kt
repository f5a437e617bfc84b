/*
 * Merges the five player loads into one PlayerInfoState, unwrapping each OperationResult with
 * getOrNull. A failed load becomes a null field rather than failing the whole state, so the other
 * sections can still render.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_network.models.NetworkResponseModel
import com.valvorix.feature_tags_main_feed.presentation.state.PlayerInfoState

internal class PlayerInfoStateCombiner {
    operator fun invoke(
        info: OperationResult<PlayerInformationDataModel>,
        stats: OperationResult<MatchStatistics>,
        matches: OperationResult<NetworkResponseModel<*>>,
        recommendations: OperationResult<List<Any>>,
        career: OperationResult<CareerDataWithSummary>?,
    ): PlayerInfoState = PlayerInfoState(
        info = info.getOrNull(),
        statistics = stats.getOrNull(),
        teaserMatches = matches.getOrNull(),
        recommendationsContent = recommendations.getOrNull(),
        career = career?.getOrNull(),
    )
}
