/*
 * Routes an admin menu choice on a piece of content to its handler inside an Orbit intent. Like
 * changes reuse the reactions handler with a vote direction, and bans go to the ban handlers.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import org.orbitmvi.orbit.syntax.simple.intent

internal fun CommentsScreenViewModel.adminMenuClickAction(
    adminActionModel: AdminActionModel,
) = intent {
    // Each of the four AdminActionType branches unwraps targetId with requireValue() before
    // calling its handler.
    when (adminActionModel.type) {
        // ADD_LIKES and SUBTRACT_LIKES share one handler, with VOTE_UP or VOTE_DOWN choosing the
        // direction.
        AdminActionType.ADD_LIKES ->
            onAddReactionsToContentClick(adminActionModel.targetId.requireValue(), VoteResult.VOTE_UP)
        AdminActionType.SUBTRACT_LIKES ->
            onAddReactionsToContentClick(adminActionModel.targetId.requireValue(), VoteResult.VOTE_DOWN)
        AdminActionType.TEMPORARY_BAN ->
            onTemporaryBanClick(adminActionModel.targetId.requireValue())
        AdminActionType.PERMANENTLY_BAN ->
            onPermanentBanClick(adminActionModel.targetId.requireValue())
    }
}
