/*
 * Loads widgets for the view model's tag id and tag category through teaserMatchesInteractor and
 * emits the result as one value into the collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerWidgetsByCategoryFlowBlock(private val model: MainFeedViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<OperationResult<List<Any>>>,
    ) {
        val category = model.tagCategory
        collector.emit(model.teaserMatchesInteractor.getWidgets(model.tagId, category))
    }
}
