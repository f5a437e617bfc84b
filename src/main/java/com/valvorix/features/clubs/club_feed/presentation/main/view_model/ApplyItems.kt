/*
 * Hands the current club feed state and an untyped item list to the view model's reducer, whose
 * widget result replaces the screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<ClubFeedMainScreenState, SE>.applyItems(
    model: ClubFeedMainViewModel,
    items: List<Any>
) {
    reduce {
        model.stateReducer.setWidgets(state, items)
    }
}
