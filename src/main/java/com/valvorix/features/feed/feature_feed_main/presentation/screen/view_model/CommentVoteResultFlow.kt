/*
 * Performs the comment vote itself. It maps the UI like or dislike choice to the domain
 * VoteResult, rebuilds the comment's current rating as a domain VoteRating, and emits the state
 * returned by the view model's voteComment. The intent and scroll state pass through to
 * voteComment unchanged.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentVoteResultFlow(
    private val model: MainFeedSportsViewModel,
    private val comment: PopularCommentsItemUIModel,
    private val voteType: PopularCommentsVoteResultType,
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    private val scrollState: ScrollState,
) {

    suspend fun invoke(
        collector: FlowCollector<MainFeedScreenState>,
    ) {
        // Only the two counts are copied into the new VoteRating. For example, a comment with 3
        // comments and 10 votes passes VoteRating(commentsCount = 3, votesCount = 10). voteComment
        // finishes before emit, so the collector gets only its result.
        collector.emit(
            model.voteComment(
                id = comment.idValue,
                voteRating = VoteRating(
                    commentsCount = comment.voteRating.commentsCount,
                    votesCount = comment.voteRating.votesCount,
                ),
                voteType = when (voteType) {
                    // VOTE_LIKE maps to VOTE_UP and VOTE_DISLIKE to VOTE_DOWN. Because this when
                    // is an expression, it must cover every PopularCommentsVoteResultType, so a
                    // new type fails to compile until it is mapped here.
                    PopularCommentsVoteResultType.VOTE_LIKE -> VoteResult.VOTE_UP
                    PopularCommentsVoteResultType.VOTE_DISLIKE -> VoteResult.VOTE_DOWN
                },
                intent = intent,
                scrollState = scrollState,
            )
        )
    }
}
