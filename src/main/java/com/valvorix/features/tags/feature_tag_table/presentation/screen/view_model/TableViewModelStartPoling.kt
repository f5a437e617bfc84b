/*
 * Polls the table: one silent reload runs at once if the state allows it, then another runs every
 * 60000 ms until the coroutine is cancelled.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun <SE : Any> SimpleSyntax<TableScreenState, SE>.startPolingIntent(model: TableViewModel) {

    // If the state is loading or has no items, the first reload waits the full minute.
    if (!state.isLoading && state.items.isNotEmpty()) {
        model.reloadTableSilentAccess()
    }
    // Обновляем таблицу раз в минуту, пока корутина активна
    while (currentCoroutineContext().isActive) {
        // delay throws on cancellation, which also ends the loop.
        delay(60000L)
        model.reloadTableSilentAccess()
    }
}
