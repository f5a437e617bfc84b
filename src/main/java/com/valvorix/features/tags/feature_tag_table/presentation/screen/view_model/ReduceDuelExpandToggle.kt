/*
 * Toggles the expanded state of the duel block through the state reducer after a short pause.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TableViewModel.reduceDuelExpandToggle(intent: SimpleSyntax<TableScreenState, *>) {
    // The state changes only after 300 ms. If the coroutine is cancelled during this wait, the
    // toggle is skipped.
    delay(300)
    intent.reduce {
        stateReducer.reduceDuelExpandToggle(
            state = state,
        )
    }
}
