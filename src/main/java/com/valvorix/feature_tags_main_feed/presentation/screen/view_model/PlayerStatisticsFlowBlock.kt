/*
 * Loads match statistics for the view model's tag id through playersInteractor and emits the
 * result as one value into the given collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStatisticsFlowBlock(private val model: MainFeedViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<OperationResult<MatchStatistics>>,
    ) {
        collector.emit(model.playersInteractor.getStatistics(model.tagId))
    }
}
