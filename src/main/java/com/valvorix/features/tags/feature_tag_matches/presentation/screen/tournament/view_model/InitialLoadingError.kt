/*
 * Switches the screen to its error state through the view model's reducer when initial loading
 * fails.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class InitialLoadingError(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The throwable is not passed to setError, so every kind of failure produces the same state
     * change.
     */
    override suspend fun invoke(e: Throwable) {
        intent.reduce {
            model.screenStateReducer.setError(state)
        }
    }
}
