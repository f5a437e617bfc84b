/*
 * Feeds each set of subscription strings from a collected flow into the live matches screen state.
 * Each emission produces one Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.FlowCollector

private class SubscriptionsFlowCollector(
    private val context: SimpleSyntax<LiveMatchesScreenState, *>,
    private val viewModel: LiveMatchesViewModel,
) : FlowCollector<Set<String>> {
    /**
     * Every emitted set, an empty one included, is passed on unchanged, with no filtering at this
     * step.
     */
    override suspend fun emit(value: Set<String>) = applySubscriptions(value)

    private suspend fun applySubscriptions(set: Set<String>) {
        context.reduce { reduceWithSubscriptions(viewModel, set) }
    }

    /**
     * updateSubscriptions takes the set first and the state second, unlike the state-first
     * stateReducer calls elsewhere here.
     */
    private fun SimpleContext<LiveMatchesScreenState>.reduceWithSubscriptions(
        model: LiveMatchesViewModel,
        set: Set<String>,
    ): LiveMatchesScreenState =
        model.stateReducer.updateSubscriptions(set, state)
}
