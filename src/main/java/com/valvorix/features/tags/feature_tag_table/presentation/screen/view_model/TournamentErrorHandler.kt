/*
 * Records a tournament failure in the table screen state by passing the current state and the
 * throwable to stateReducer.withTournamentError, inside the caller's Orbit context. The throwable
 * is not rethrown.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TableViewModel.handleTournamentError(
    context: SimpleSyntax<TableScreenState, *>,
    throwable: Throwable,
) {
    context.reduce {
        stateReducer.withTournamentError(state, throwable)
    }
}
