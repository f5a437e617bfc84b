/*
 * Hands a fetched transfers page and the current state to the common reducer, and sets its result
 * as the new state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Called from loadNextTransfers on a successful fetch.
 */
internal suspend fun SimpleSyntax<TournamentTransfersState, *>.reduceTransfersLoaded(
    model: TagTournamentTransfersViewModel,
    page: TransfersPage,
) = reduce { model.commonStateReducer.reduceTransfersLoaded(page, state) }
