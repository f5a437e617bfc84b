/*
 * Turns a failed transfers fetch into new state through the shared common reducer, inside an Orbit
 * reduce.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Called from loadNextTransfers when fetchTransfers returns an error.
 */
internal suspend fun SimpleSyntax<TournamentTransfersState, *>.reduceTransfersFailed(
    model: TagTournamentTransfersViewModel,
    error: Throwable,
) = reduce { model.commonStateReducer.reduceTransfersFailed(error, state) }
