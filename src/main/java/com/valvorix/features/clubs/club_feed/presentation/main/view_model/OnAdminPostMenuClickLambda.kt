/*
 * Maps an admin's menu choice on a post to the matching view-model action. Adding and subtracting
 * likes both go through addReactionsToContentFor and differ only in the vote direction, while
 * temporary and permanent bans each call their own method. Every branch passes the same unwrapped
 * contentId, and the intent argument is not used by any branch.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnAdminPostMenuClickLambda(
    private val adminActionModel: AdminActionModel,
    private val viewModel: ClubFeedMainViewModel,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>) {
        when (adminActionModel.type) {
            // ADD_LIKES sends VOTE_UP, while SUBTRACT_LIKES below takes the same path with
            // VOTE_DOWN.
            AdminActionType.ADD_LIKES -> viewModel.addReactionsToContentFor(
                unwrap(adminActionModel.contentId),
                VoteResult.VOTE_UP
            )

            AdminActionType.SUBTRACT_LIKES -> viewModel.addReactionsToContentFor(
                unwrap(adminActionModel.contentId),
                VoteResult.VOTE_DOWN
            )

            AdminActionType.TEMPORARY_BAN -> viewModel.temporaryBanFor(
                unwrap(adminActionModel.contentId)
            )

            AdminActionType.PERMANENTLY_BAN -> viewModel.permanentBanFor(
                unwrap(adminActionModel.contentId)
            )
        }
    }
}
