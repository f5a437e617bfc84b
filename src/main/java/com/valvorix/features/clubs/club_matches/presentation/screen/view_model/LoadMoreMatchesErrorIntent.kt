/*
 * Handles a failed load of further matches by passing the current state through
 * screenStateReducer.clearLoadingMore. The exception is received but never read.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreMatchesErrorIntent(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {

    suspend operator fun invoke(exception: Throwable) {
        intent.reduce {
            model.screenStateReducer.clearLoadingMore(state)
        }
    }
}
