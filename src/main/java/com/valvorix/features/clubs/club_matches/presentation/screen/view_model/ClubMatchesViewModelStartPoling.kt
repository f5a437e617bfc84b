/*
 * Drives silent table refreshes for as long as the calling coroutine scope stays active.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CoroutineScope.startPolling(
    model: ClubMatchesViewModel,
    context: SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>,
) {
    val currentState = context.state
    // The immediate reload happens only when no load is running and the table already has items.
    // The timed loop below reloads without checking either condition.
    if (!currentState.isLoading && currentState.tableState.items.isNotEmpty()) {
        model.runReloadTableSilent()
    }
    // Reload the table every 10 seconds while the scope is active
    while (isActive) {
        delay(10000L)
        model.runReloadTableSilent()
    }
}
