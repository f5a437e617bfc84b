/*
 * Routes an admin menu choice on the post itself: like changes go to onAddReactionsToPostClick for
 * currentPostId, while both ban types target the post's author.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun PostViewModel.onAdminPostMenuClick(intent: SimpleSyntax<ContentScreenState, PostIntent>, adminActionModel: AdminActionModel) {
    when (adminActionModel.type) {
        AdminActionType.ADD_LIKES -> onAddReactionsToPostClick(currentPostId, VoteResult.VOTE_UP)
        AdminActionType.SUBTRACT_LIKES -> onAddReactionsToPostClick(currentPostId, VoteResult.VOTE_DOWN)
        // Bans read authorId from intent.state when called, so they act on whichever author the
        // loaded screen state holds at that moment.
        AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(intent.state.authorId)
        AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(intent.state.authorId)
    }
}
