/*
 * Turns a flow of string sets into state changes. Each emitted set is passed to the reducer's
 * updateSubscriptions inside the Orbit intent captured at construction.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class SubscriptionsChangesCollector(
    private val intent: SimpleSyntax<MatchesByCountryState, *>,
    private val model: MatchesByCountryViewModel
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        collectSubscriptions(set = value)
    }

    private suspend fun collectSubscriptions(set: Set<String>) {
        // Each emission runs its own reduce, so two equal sets emitted in a row still call the
        // reducer twice. Here the set comes before the state, the reverse of the other reducer
        // calls.
        intent.reduce { model.stateReducer.updateSubscriptions(set, state) }
    }
}
