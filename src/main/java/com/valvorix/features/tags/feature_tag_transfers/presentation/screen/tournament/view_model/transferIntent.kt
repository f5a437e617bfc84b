/*
 * Replaces the tournament transfers state with the shared reducer's result for one transfer
 * record, imported under the TransferModel alias.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TransferRecord as TransferModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TournamentTransfersState, SE>.transferIntent(
    model: TagTournamentTransfersViewModel,
    transfer: TransferModel,
) {
    reduce {
        with(model.commonStateReducer) {
            // The transfer comes before the state, as in the tag list reducer.
            reduceTransfer(transfer, state)
        }
    }
}
