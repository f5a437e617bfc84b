/*
 * Sets the table hint's visibility in the screen state to the given flag in one Orbit reduce; the
 * state the reducer returns replaces the current one.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun TableViewModel.checkShouldShowTableHintIntent(
    context: SimpleSyntax<TableScreenState, *>,
    shouldShow: Boolean,
) {
    context.reduce {
        stateReducer.setTableHintVisible(state, shouldShow)
    }
}
