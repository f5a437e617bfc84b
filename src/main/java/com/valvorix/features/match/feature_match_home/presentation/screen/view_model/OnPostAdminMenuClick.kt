/*
 * Dispatches an admin menu action on a post to the matching view model handler. Like and dislike
 * adjustments share one handler with opposite vote results, and each ban type has its own handler.
 * The action id is unwrapped before it is passed to any handler.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.onPostAdminMenuClick(
    adminActionModel: AdminActionModel,
    model: MatchHomeViewModel,
) = when (adminActionModel.type) {
    // The when is an expression with no else branch, so an AdminActionType added later without a
    // branch here fails to compile.
    AdminActionType.ADD_LIKES -> {
        model.onAddReactionsToContentClick(
            id = adminActionModel.id.unwrap(),
            reactionType = VoteResult.VOTE_UP,
        )
    }
    // The only difference from ADD_LIKES is VOTE_DOWN, which removes likes instead of adding them.
    AdminActionType.SUBTRACT_LIKES -> {
        model.onAddReactionsToContentClick(
            id = adminActionModel.id.unwrap(),
            reactionType = VoteResult.VOTE_DOWN,
        )
    }
    AdminActionType.TEMPORARY_BAN -> {
        model.onTemporaryBanClick(adminActionModel.id.unwrap())
    }
    AdminActionType.PERMANENTLY_BAN -> {
        model.onPermanentBanClick(adminActionModel.id.unwrap())
    }
}
