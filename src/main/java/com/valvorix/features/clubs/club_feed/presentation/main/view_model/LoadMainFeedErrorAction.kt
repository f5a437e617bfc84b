/*
 * Handles a failed main-feed load. The error itself is ignored, and the state reducer's
 * updateEmptyState derives the new screen state from the current one.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMainFeedErrorAction(
    private val container: SimpleSyntax<ClubFeedMainScreenState, *>,
    private val model: ClubFeedMainViewModel,
) {

    suspend operator fun invoke(error: Throwable) {
        container.reduce { reduceLoadError(state) }
    }

    private fun reduceLoadError(state: ClubFeedMainScreenState) =
        model.stateReducer.updateEmptyState(state)
}
