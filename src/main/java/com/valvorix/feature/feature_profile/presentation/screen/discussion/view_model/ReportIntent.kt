/*
 * Sends a complaint about a post and reports progress to the screen as side effects, with
 * ReportStatusHandler and ReportErrorHandler posting the outcome.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.common.common_models.domain.ComplaintStatus
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ReportIntent(
    private val id: String?,
    private val viewModel: DiscussionViewModel,
    private val reason: String
) {
    suspend operator fun invoke(context: SimpleSyntax<DiscussionState, DiscussionAction>) {
        // OPEN is posted before the id check, so the screen receives it even when the id is null
        // and no complaint is sent.
        context.postSideEffect(DiscussionAction.ReportStatusChanged(ComplaintStatus.OPEN))
        // Without an id there is nothing to report
        val id = id ?: return
        // Both handlers get the same context, so their effects reach the same container as the
        // OPEN above.
        viewModel.complaintsInteractor
            .sendComplaint(reportedEntityId = id, type = ContentType.POST, reason = reason)
            .onSuccessSuspend(ReportStatusHandler(intent = context)::invoke)
            .onErrorSuspend(ReportErrorHandler(intent = context)::invoke)
    }
}
