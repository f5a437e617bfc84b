/*
 * Listens to domain events and turns tournament pin toggles into screen state changes. Only an
 * AnalyticsEvent whose payload is a TournamentPinToggleModel is acted on. A payload with a
 * pinModel goes to togglePinned, and one without goes to toggleTournament by id, each through a
 * single Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.FlowCollector

private class TournamentPinFlowCollector(
    private val context: SimpleSyntax<LiveMatchesScreenState, *>,
    private val viewModel: LiveMatchesViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = handlePinEvent(value)

    private suspend fun handlePinEvent(event: DomainEvent) {
        // Any other event type or payload returns without touching state, so unrelated events pass
        // through with no effect.
        if (event !is AnalyticsEvent) return
        val payload = event.payload
        if (payload !is TournamentPinToggleModel) return

        if (payload.pinModel != null) {
            context.reduce { applyPinState(viewModel, payload) }
        } else {
            context.reduce { applyTournamentToggle(viewModel, payload) }
        }
    }

    /**
     * The !! relies on the null check in handlePinEvent, which is this function's only caller.
     */
    private fun SimpleContext<LiveMatchesScreenState>.applyPinState(
        model: LiveMatchesViewModel,
        payload: TournamentPinToggleModel,
    ): LiveMatchesScreenState =
        model.stateReducer.togglePinned(state, payload.pinModel!!)

    /**
     * This path is used when pinModel is null, and only payload.id reaches the reducer.
     */
    private fun SimpleContext<LiveMatchesScreenState>.applyTournamentToggle(
        model: LiveMatchesViewModel,
        payload: TournamentPinToggleModel,
    ): LiveMatchesScreenState =
        model.stateReducer.toggleTournament(state, payload.id)
}
