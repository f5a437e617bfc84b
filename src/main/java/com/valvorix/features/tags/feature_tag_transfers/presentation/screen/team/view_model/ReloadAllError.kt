/*
 * Writes a failure from the reload chain into screen state through the shared commonStateReducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersActions
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAllError(
    private val context: SimpleSyntax<TeamTransfersState, TeamTransfersActions>,
    private val model: TagTeamTransfersViewModel
) {
    /**
     * Receives the Throwable from ReloadAll's onErrorSuspend stage and sets the state that
     * setError builds from it and the current state.
     */
    suspend operator fun invoke(error: Throwable) {
        context.reduce { model.commonStateReducer.setError(error, state) }
    }
}
