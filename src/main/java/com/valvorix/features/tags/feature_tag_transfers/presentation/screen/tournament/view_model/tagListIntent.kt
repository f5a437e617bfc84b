/*
 * Replaces the tournament transfers state with the shared reducer's result for a received tag
 * list.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TournamentTransfersState, SE>.tagListIntent(
    model: TagTournamentTransfersViewModel,
    tags: List<Tag>,
) {
    reduce {
        with(model.commonStateReducer) {
            // Tags come before the state here, matching the argument order of the error and
            // transfer reducers.
            reduceTagList(tags, state)
        }
    }
}
