/*
 * Fetches the latest transfers for the view model's tagId and tagCategory and emits that single
 * result to the collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.FlowCollector

internal class TransfersByTournamentFlow(private val model: MainFeedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(model.latestTransfersInteractor.invoke(model.tagId, model.tagCategory))
}
