/*
 * Turns an admin menu choice on a feed post into a call on the feed view model. Adding or
 * subtracting likes reuses the ordinary post vote with VOTE_UP or VOTE_DOWN, and the two ban
 * choices go to their own view model handlers. The action runs as an extension inside an Orbit
 * intent, so the view model methods it calls share that intent's state and side-effect scope.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AdminPostMenuClickAction(
    private val adminActionModel: AdminActionModel,
    private val model: MainFeedSportsViewModel,
) {

    /**
     * Every branch takes the post id from contentId through requireValue, so this path expects the
     * admin action to carry a content id.
     */
    suspend fun SimpleSyntax<MainFeedScreenState, FeedEffect>.invoke() {
        with(model) {
            when (adminActionModel.type) {
                AdminActionType.ADD_LIKES -> {
                    votePost(
                        postId = adminActionModel.contentId.requireValue(),
                        voteType = VoteResult.VOTE_UP,
                    )
                }

                AdminActionType.SUBTRACT_LIKES -> {
                    votePost(
                        postId = adminActionModel.contentId.requireValue(),
                        voteType = VoteResult.VOTE_DOWN,
                    )
                }

                AdminActionType.TEMPORARY_BAN -> {
                    invokeTemporaryBanClick(
                        postId = adminActionModel.contentId.requireValue(),
                    )
                }

                AdminActionType.PERMANENTLY_BAN -> {
                    invokePermanentBanClick(
                        postId = adminActionModel.contentId.requireValue(),
                    )
                }
            }
        }
    }
}
