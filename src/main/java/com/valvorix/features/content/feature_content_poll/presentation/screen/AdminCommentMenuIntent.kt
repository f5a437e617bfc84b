/*
 * Routes an admin menu action on a comment to the matching view-model call. The two like actions
 * become a reaction change with an up or down vote, and the two ban actions start a temporary or
 * permanent ban. Every branch passes the action's targetId through requireValue.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AdminCommentMenuIntent(
    private val adminActionModel: AdminActionModel,
    private val viewModel: PollContentViewModel,
) {
    operator fun invoke(intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>) {
        when (adminActionModel.type) {
            // Adding likes is sent as an upward vote on the target, and subtracting likes as a
            // downward vote.
            AdminActionType.ADD_LIKES -> {
                viewModel.addReactionsToComments(
                    requireValue(adminActionModel.targetId),
                    VoteResult.VOTE_UP,
                )
            }

            AdminActionType.SUBTRACT_LIKES -> {
                viewModel.addReactionsToComments(
                    requireValue(adminActionModel.targetId),
                    VoteResult.VOTE_DOWN,
                )
            }

            // Ban actions pass only the target id. The ban's duration is chosen by which
            // view-model method is called.
            AdminActionType.TEMPORARY_BAN -> {
                viewModel.temporaryBanClick(requireValue(adminActionModel.targetId))
            }

            AdminActionType.PERMANENTLY_BAN -> {
                viewModel.permanentBanClick(requireValue(adminActionModel.targetId))
            }
        }
    }
}
