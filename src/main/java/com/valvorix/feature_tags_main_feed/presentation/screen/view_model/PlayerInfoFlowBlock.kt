/*
 * Fetches player information for the view model's tag id and emits that result, success or
 * failure, as the single value into the given flow collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerInfoFlowBlock(private val model: MainFeedViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<OperationResult<PlayerInformationDataModel>>,
    ) {
        collector.emit(model.playerInteractor.getPlayerInfo(model.tagId))
    }
}
