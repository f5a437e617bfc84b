/*
 * Maps an admin's menu choice on a post to a view model action: likes are added or taken away
 * through a vote, and bans go to their own handlers.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireNotNullValue
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Every branch reads targetId through requireNotNullValue, so each of these four action types
 * expects the target id to be set.
 */
internal fun ClubFeedPostsViewModel.handleAdminPostMenuAction(adminActionModel: AdminActionModel) {
    when (adminActionModel.type) {
        // Adding and subtracting likes both reuse applyVote, differing only in VOTE_UP versus
        // VOTE_DOWN.
        AdminActionType.ADD_LIKES -> applyVote(adminActionModel.targetId.requireNotNullValue, VoteResult.VOTE_UP)
        AdminActionType.SUBTRACT_LIKES -> applyVote(adminActionModel.targetId.requireNotNullValue, VoteResult.VOTE_DOWN)
        AdminActionType.TEMPORARY_BAN -> applyTemporaryBan(adminActionModel.targetId.requireNotNullValue)
        AdminActionType.PERMANENTLY_BAN -> applyPermanentBan(adminActionModel.targetId.requireNotNullValue)
    }
}
