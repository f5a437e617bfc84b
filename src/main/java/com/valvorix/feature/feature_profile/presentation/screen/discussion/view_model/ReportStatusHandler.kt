/*
 * Forwards a ComplaintStatus to the screen as a ReportStatusChanged side effect; ReportIntent uses
 * it as the success callback of the complaint request.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ReportStatusHandler( private val intent: SimpleSyntax<DiscussionState, DiscussionAction>) {

    /**
     * Any status is passed on unchanged, including OPEN, which ReportIntent posts before sending.
     */
    suspend operator fun invoke(status: ComplaintStatus) {
        intent.postSideEffect(DiscussionAction.ReportStatusChanged(status))
    }
}
