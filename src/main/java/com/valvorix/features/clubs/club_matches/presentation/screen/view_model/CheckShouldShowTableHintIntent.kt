/*
 * Sets whether the table hint is visible in the club matches state, passing the flag straight to
 * the state reducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Check and apply the visibility state of the table hint
 */
internal suspend fun ClubMatchesViewModel.checkShouldShowTableHintIntent(
    intent: SimpleSyntax<ClubMatchesState, *>,
    shouldShow: Boolean
) {
    intent.reduce {
        applyTableHintState(shouldShow, state)
    }
}

/**
 * The reducer takes state first and then the flag, the reverse of this helper's parameter order.
 */
private fun ClubMatchesViewModel.applyTableHintState(shouldShow: Boolean, state: ClubMatchesState) =
    stateReducer.applyTableHint(state, shouldShow)
