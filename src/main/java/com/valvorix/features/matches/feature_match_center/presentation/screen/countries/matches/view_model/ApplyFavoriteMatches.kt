/*
 * Writes a list of favorite matches into the by-country matches state through the view model's
 * reducer, as one Orbit reduce step.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<MatchesByCountryState, *>.applyFavoriteMatches(
    model: MatchesByCountryViewModel,
    list: List<FavoriteMatch>
) {
    // Orbit's reduce sets the state to the lambda's result, so updateFavoriteMatches must return a
    // complete state, including for an empty list.
    reduce { model.stateReducer.updateFavoriteMatches(state, list) }
}
