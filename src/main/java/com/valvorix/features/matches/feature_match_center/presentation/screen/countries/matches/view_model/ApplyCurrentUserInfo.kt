/*
 * Folds the current user's info into the by-country matches state through the view model's shared
 * reducer, as one Orbit reduce step.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<MatchesByCountryState, *>.applyCurrentUserInfo(
    model: MatchesByCountryViewModel,
    userInfo: UserInfo
) {
    // Orbit's reduce sets the state to whatever the lambda returns, so updateCurrentUserInfo must
    // return the full state.
    reduce { model.stateReducer.updateCurrentUserInfo(state, userInfo) }
}
