/*
 * Turns a failure after a season is selected into screen state by passing the error to
 * model.stateReducer.onLoadingError; nothing is rethrown.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TableScreenState, SE>.seasonSelectedErrorIntent(model: TableViewModel, error: Throwable) {

    reduce {
        // This is the same reducer call as seasonSelectedLoadErrorIntent, so both failure paths
        // give the same state.
        model.stateReducer.onLoadingError(state, error)
    }
}
