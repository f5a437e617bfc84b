/*
 * Switches the shown transfer window: it stores the window in the state, reloads transfers with
 * news, then logs the click to analytics.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferWindow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TournamentTransfersState, *>.onWindowClick(
    model: TagTournamentTransfersViewModel,
    window: TransferWindow,
) {
    // A differing type or a differing id counts as a change; reselecting the current window does
    // nothing.
    if (state.windowType != window.type || state.windowId != window.id) {
        reduce { model.commonStateReducer.reduceWindow(state, window) }
        model.reloadTransfersWithNews()
        model.analyticsTracker.trackWindowClick(window.id, window.type.name)
    }
}
