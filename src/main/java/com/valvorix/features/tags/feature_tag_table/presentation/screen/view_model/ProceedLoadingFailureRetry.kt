/*
 * On a retry failure, the throwable and the current state go to reducer.applyError, and the state
 * it returns replaces the screen state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private object ProceedLoadingFailureRetry {

    suspend fun TableViewModel.applyLoadingError(e: Throwable, intent: SimpleSyntax<TableScreenState, *>) = intent.reduce {
        reducer.applyError(state, e)
    }
}
