/*
 * Maps an admin menu choice on a post to the matching PostsFeedViewModel action. Changes to likes
 * go to addReactionsToContentClick with VOTE_UP or VOTE_DOWN. Bans go to temporaryBanClick or
 * permanentBanClick. Every branch passes the model's id through requireValue, so the id must be
 * set before this is called.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.runAdminPostMenuAction(
    adminActionModel: AdminActionModel,
    viewModel: PostsFeedViewModel,
) {
    when (adminActionModel.type) {
        // Adding and subtracting likes share one view model method, and only the VoteResult
        // differs: for the same id, ADD_LIKES sends VOTE_UP and SUBTRACT_LIKES sends VOTE_DOWN.
        AdminActionType.ADD_LIKES -> viewModel.addReactionsToContentClick(adminActionModel.id.requireValue(), VoteResult.VOTE_UP)
        AdminActionType.SUBTRACT_LIKES -> viewModel.addReactionsToContentClick(adminActionModel.id.requireValue(), VoteResult.VOTE_DOWN)
        // The two ban types call separate view model methods, and each takes only the id.
        AdminActionType.TEMPORARY_BAN -> viewModel.temporaryBanClick(adminActionModel.id.requireValue())
        AdminActionType.PERMANENTLY_BAN -> viewModel.permanentBanClick(adminActionModel.id.requireValue())
    }
}
