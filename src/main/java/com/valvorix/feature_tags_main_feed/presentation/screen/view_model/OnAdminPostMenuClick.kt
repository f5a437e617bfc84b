/*
 * Maps an admin menu action on a feed post to its handler inside one Orbit intent: like changes go
 * through the admin reaction interactor and update feed state, while ban actions go to
 * onTemporaryBanClick or onPermanentBanClick.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Every branch reads contentId with requireValue, so the model must carry a content id; for bans
 * that same id is passed as the user id.
 */
internal fun MainFeedViewModel.onAdminPostMenuClick(adminActionModel: AdminActionModel) {
    intent {
        when (adminActionModel.type) {
            // ADD_LIKES sends VOTE_UP and SUBTRACT_LIKES sends VOTE_DOWN;
            // this@onAdminPostMenuClick passes the view model because applyVoteResult extends the
            // intent's syntax, not the view model.
            AdminActionType.ADD_LIKES -> applyVoteResult(
                model = this@onAdminPostMenuClick,
                contentId = adminActionModel.contentId.requireValue(),
                voteResult = VoteResult.VOTE_UP
            )

            AdminActionType.SUBTRACT_LIKES -> applyVoteResult(
                model = this@onAdminPostMenuClick,
                contentId = adminActionModel.contentId.requireValue(),
                voteResult = VoteResult.VOTE_DOWN
            )

            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(
                userId = adminActionModel.contentId.requireValue()
            )

            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(
                userId = adminActionModel.contentId.requireValue()
            )
        }
    }
}

/**
 * Sends the admin's like change for a post and applies the returned vote to the feed; a failure
 * leaves the feed as it is.
 */
private suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.applyVoteResult(
    model: MainFeedViewModel,
    contentId: String,
    voteResult: VoteResult,
) {
    // The content type is always POST; on success the reduce merges the returned VoteChange into
    // the current state through mainFeedState.applyVote.
    model.adminReactionInteractor.execute(contentId, voteResult, ContentType.POST)
        .onSuccessSuspend { voteChange -> reduce { model.mainFeedState.applyVote(state, voteChange) } }
}
