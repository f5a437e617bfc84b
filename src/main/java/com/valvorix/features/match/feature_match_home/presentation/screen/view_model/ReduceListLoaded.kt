/*
 * Sets the screen state to what screenStateReducer.listLoaded returns for the current state and
 * the loaded list of strings.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MatchHomeScreenState, SE>.reduceListLoaded(
    model: MatchHomeViewModel,
    list: List<String>,
) = reduce {
    // An empty list is forwarded unchanged, and listLoaded decides what it means.
    model.screenStateReducer.listLoaded(state, list)
}
