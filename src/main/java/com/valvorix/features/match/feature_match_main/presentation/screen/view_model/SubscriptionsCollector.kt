/*
 * Collects a flow of subscribed match ids. Each emitted set becomes a push-subscription flag for
 * the current match, which the view model's reducer writes into the screen state.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SubscriptionsCollector(
    private val intent: SimpleSyntax<MatchMainScreenState, *>,
    private val model: MatchMainViewModel,
) : FlowCollector<Set<String>> {

    override suspend fun emit(value: Set<String>) {
        intent.reduce {
            reduceSubscriptions(
                state = state,
                subscriptions = value
            )
        }
    }

    private fun reduceSubscriptions(
        state: MatchMainScreenState,
        subscriptions: Set<String>
    ): MatchMainScreenState {
        // This is an exact match against the state's match id. For example, the set {"12", "40"}
        // with match id "40" gives true, and an empty set gives false.
        val isSubscribedToPush = subscriptions.contains(state.matchId)
        return model.screenStateReducer.withUserSubscribedAndRenderedData(state, isSubscribedToPush)
    }
}
