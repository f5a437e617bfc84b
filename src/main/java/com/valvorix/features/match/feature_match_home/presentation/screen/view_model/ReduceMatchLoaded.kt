/*
 * Builds the new screen state from the loaded match details via the shared reducer's matchLoaded.
 * The SE type parameter lets this run in any Orbit container whose state is MatchHomeScreenState.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchDetailsModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MatchHomeScreenState, SE>.reduceMatchLoaded(
    model: MatchHomeViewModel,
    match: MatchDetailsModel,
) = reduce {
    // The result of matchLoaded becomes the whole new state, replacing the previous one.
    model.screenStateReducer.matchLoaded(state, match)
}
