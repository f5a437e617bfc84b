/*
 * Routes a chosen admin menu action to the matching DiscussionViewModel delegate when invoked with
 * an Orbit intent scope. Adding and subtracting likes both go through addReactionsDelegate and
 * differ only in the VoteResult direction. Each ban type has its own delegate. Every branch passes
 * the action's targetId after requireValue().
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AdminMenuClickHandler(
    private val adminActionModel: AdminActionModel,
    private val model: DiscussionViewModel,
) : suspend (SimpleSyntax<DiscussionState, DiscussionAction>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>) {
        // The when has no else branch, so each AdminActionType is mapped explicitly. For example,
        // SUBTRACT_LIKES on a target calls addReactionsDelegate with VoteResult.VOTE_DOWN, not a
        // separate removal delegate.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> model.addReactionsDelegate(adminActionModel.targetId.requireValue(), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> model.addReactionsDelegate(adminActionModel.targetId.requireValue(), VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> model.temporaryBanDelegate(adminActionModel.targetId.requireValue())
            AdminActionType.PERMANENTLY_BAN -> model.permanentBanDelegate(adminActionModel.targetId.requireValue())
        }
    }
}
