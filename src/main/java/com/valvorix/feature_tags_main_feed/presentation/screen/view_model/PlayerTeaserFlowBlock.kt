/*
 * Loads teaser matches for the view model's tag id through tagFeedInteractor and emits the network
 * result as one value into the given collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NetworkResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerTeaserFlowBlock(private val model: MainFeedViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<OperationResult<NetworkResponseModel<*>>>,
    ) {
        collector.emit(model.tagFeedInteractor.getTeaserMatches(model.tagId))
    }
}
