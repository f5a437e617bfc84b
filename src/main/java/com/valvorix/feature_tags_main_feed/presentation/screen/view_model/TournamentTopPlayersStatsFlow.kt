/*
 * Calls the top players stats interactor for the view model's tagId and emits its one result to
 * the given collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.FlowCollector

internal class TournamentTopPlayersStatsFlow(private val model: MainFeedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(model.tournamentTopPlayersStatsInteractor.invoke(model.tagId))
}
