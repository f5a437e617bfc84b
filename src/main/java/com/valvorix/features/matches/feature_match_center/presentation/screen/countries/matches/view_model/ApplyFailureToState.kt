/*
 * Turns the screen state into its failure form by passing the state current at reduce time to
 * stateReducer.applyFailure and keeping what it returns.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchesByCountryState, *>.applyFailureToState(
    model: MatchesByCountryViewModel,
    error: Throwable
) = reduce { model.stateReducer.applyFailure(state) }
