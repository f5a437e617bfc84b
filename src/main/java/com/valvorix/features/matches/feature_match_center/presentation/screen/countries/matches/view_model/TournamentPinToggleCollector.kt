/*
 * Turns a stream of domain events into tournament pin and unpin changes in the by-country matches
 * state. The collector acts only on AnalyticsEvent2 events whose data is a
 * TournamentPinToggleModel and ignores every other event. A non-null pinModel pins that model, and
 * a null one unpins by the toggle's id, each as one reduce in the captured Orbit intent.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class TournamentPinToggleCollector(
    private val intent: SimpleSyntax<MatchesByCountryState, *>,
    private val model: MatchesByCountryViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        onPinToggleEvent(event = value)
    }

    private suspend fun onPinToggleEvent(event: DomainEvent) {
        // The star projection leaves event.data untyped, so the following type check is what
        // selects pin-toggle payloads.
        if (event is AnalyticsEvent2<*>) {
            val data = event.data
            if (data is TournamentPinToggleModel) {
                // Example: a toggle with a pinModel goes to pinTournament, while one whose
                // pinModel is null sends only data.id to unpinTournament.
                if (data.pinModel != null) {
                    intent.reduce {
                        model.stateReducer.pinTournament(state = state, model = data.pinModel)
                    }
                } else {
                    intent.reduce {
                        model.stateReducer.unpinTournament(state = state, tournamentId = data.id)
                    }
                }
            }
        }
    }
}
