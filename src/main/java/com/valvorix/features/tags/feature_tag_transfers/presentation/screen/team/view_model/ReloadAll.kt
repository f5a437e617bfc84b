/*
 * Reloads the team transfers screen as one suspend pipeline. The state is first set to loading,
 * then the transfer windows for model.statObjectId are fetched and passed through a chain of
 * result steps that mix state updates with further loads. The chain ends with transfers and news
 * written into state, or with the error handed to ReloadAllError.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersActions
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAll(
    private val context: SimpleSyntax<TeamTransfersState, TeamTransfersActions>,
    private val model: TagTeamTransfersViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is reduced before any request starts, so the screen shows it while the chain
        // below runs.
        context.reduce { model.commonStateReducer.setLoading(state) }
        // onSuccessSuspend steps receive only context and model, while each flatMapSuspend step
        // gets the previous result as it. The caller's scope reaches getInitialLoadResult through
        // ReloadAllLoadInitial.
        model
            .teamTransferWindowsInteractor(model.statObjectId)
            .onSuccessSuspend { reloadAllStep2(context, model) }
            .flatMapSuspend { reloadAllStep3(model, it) }
            .onSuccessSuspend { reloadAllStep4(context, model) }
            .flatMapSuspend { reloadAllStep5(model, it) }
            .onSuccessSuspend { reloadAllStep6(context, model) }
            .flatMapSuspend { ReloadAllLoadInitial(model, scope, context)(it) }
            .onSuccessSuspend { ReloadAllTransfers(context, model)(it) }
            .onErrorSuspend { ReloadAllError(context, model)(it) }
    }
}
