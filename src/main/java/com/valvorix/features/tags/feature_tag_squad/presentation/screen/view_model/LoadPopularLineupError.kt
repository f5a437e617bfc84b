/*
 * Moves the squad screen into its popular-lineup error state by delegating to the view model's
 * state reducer inside a single reduce.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SquadState, *>.loadPopularLineupError(model: SquadViewModel, error: Throwable) {
    reduce {
        model.stateReducer.reducePopularLineupError(state)
    }
}
