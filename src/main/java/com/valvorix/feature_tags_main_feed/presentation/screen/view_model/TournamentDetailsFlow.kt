/*
 * Calls the tournament details interactor once for the view model's tagId and emits that one
 * result to the given collector as Any?.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.FlowCollector

internal class TournamentDetailsFlow(private val model: MainFeedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(model.tournamentDetailsInteractor.invoke(model.tagId))
}
