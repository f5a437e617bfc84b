/*
 * Files a complaint against a post and reports its progress to the screen through side effects. It
 * posts an OPEN status first, then either the status returned by the complaints interactor or a
 * failure effect if the request errors.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun ProfilePostsViewModel.reportIntent(intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>, id: String?, reason: String) {
    // OPEN is posted before the null check, so it is emitted even when no complaint is sent.
    intent.postSideEffect(
        ProfilePostsSideEffect.ComplaintStatusChanged(complaintStatus = ComplaintStatus.OPEN),
    )
    if (id == null) return

    // The reason text is passed as commentId.
    complaintsInteractor.sendComplaint(
        reportId = id,
        contentType = ContentType.POST,
        commentId = reason,
    ).onSuccessSuspend { complaintStatus ->
        intent.postSideEffect(
            ProfilePostsSideEffect.ComplaintStatusChanged(complaintStatus = complaintStatus),
        )
    }.onErrorSuspend {
        intent.postSideEffect(
            ProfilePostsSideEffect.ComplaintFailed,
        )
    }
}
