package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * The whole action runs inside one orbit intent. Every branch passes contentId through
 * requireValue.
 */
internal fun MainFeedViewModel.onAdminPostMenuClick(adminActionModel: AdminActionModel) {
    intent {
        when (adminActionModel.type) {
            // Adding and subtracting likes share applyVoteResult and differ only in VOTE_UP or
            // VOTE_DOWN.
            AdminActionType.ADD_LIKES -> applyVoteResult(
                contentId = adminActionModel.contentId.requireValue(),
                voteResult = VoteResult.VOTE_UP
            )

            AdminActionType.SUBTRACT_LIKES -> applyVoteResult(
                contentId = adminActionModel.contentId.requireValue(),
                voteResult = VoteResult.VOTE_DOWN
            )

            // Both ban actions are identified by the content's id.
            AdminActionType.TEMPORARY_BAN -> banUserTemporarily(
                contentId = adminActionModel.contentId.requireValue()
            )

            AdminActionType.PERMANENTLY_BAN -> banUserPermanently(
                contentId = adminActionModel.contentId.requireValue()
            )
        }
    }
}
