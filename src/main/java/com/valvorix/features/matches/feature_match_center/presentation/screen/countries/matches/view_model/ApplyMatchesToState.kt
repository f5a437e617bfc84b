/*
 * Replaces the screen state with the result of stateReducer.applyMatches. It is given the state
 * current at reduce time and an untyped list whose item kinds the reducer interprets.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchesByCountryState, *>.applyMatchesToState(
    model: MatchesByCountryViewModel,
    list: List<Any>,
) = reduce { model.stateReducer.applyMatches(state, list) }
