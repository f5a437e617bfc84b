/*
 * Routes an admin menu choice on a comment to a PostViewModel action, each keyed by the action's
 * targetId: like changes become an up or down comment vote.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult

internal fun PostViewModel.onAdminCommentMenuClick(adminActionModel: AdminActionModel) {
    when (adminActionModel.type) {
        AdminActionType.ADD_LIKES -> applyCommentVote(adminActionModel.targetId.requireValue(), VoteResult.VOTE_UP)
        AdminActionType.SUBTRACT_LIKES -> applyCommentVote(adminActionModel.targetId.requireValue(), VoteResult.VOTE_DOWN)
        // A temporary ban only marks the comment as deleted in place, while a permanent ban
        // removes the comment entirely.
        AdminActionType.TEMPORARY_BAN -> markCommentDeleted(adminActionModel.targetId.requireValue())
        AdminActionType.PERMANENTLY_BAN -> removeComment(adminActionModel.targetId.requireValue())
    }
}
