/*
 * Records a season-loading failure in screen state through model.stateReducer.onLoadingError.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TableScreenState, SE>.seasonSelectedLoadErrorIntent(model: TableViewModel, error: Throwable) {

    reduce {
        model.stateReducer.onLoadingError(state, error)
    }
}
