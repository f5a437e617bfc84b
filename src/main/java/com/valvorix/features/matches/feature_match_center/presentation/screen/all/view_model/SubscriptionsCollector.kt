/*
 * Collects a flow of subscription string sets and folds each emitted set into the all-matches
 * state through the model's stateReducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SubscriptionsCollector(
    private val intent: SimpleSyntax<AllMatchesScreenState, AllScreenAction>,
    private val model: AllMatchesViewModel
) : FlowCollector<Set<String>> {
    /**
     * Every emission triggers its own reduce with the whole set. withSubscriptions takes the set
     * before the state, unlike the other reducer calls here.
     */
    override suspend fun emit(value: Set<String>) {
        intent.reduce {
            model.stateReducer.withSubscriptions(value, state)
        }
    }
}
