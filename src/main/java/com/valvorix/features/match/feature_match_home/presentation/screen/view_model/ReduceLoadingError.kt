/*
 * Switches the screen state to the reducer's error form and needs only the current state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MatchHomeScreenState, SE>.reduceLoadingError(
    model: MatchHomeViewModel,
) = reduce {
    // No error value is given, so loadingError can only derive the new state from state itself.
    model.screenStateReducer.loadingError(state)
}
