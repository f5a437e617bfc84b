/*
 * Turns a like or dislike on a popular comment into a vote request. The comment's id and its
 * current vote state are passed to invokeMakeCommentVote together with the new vote, the intent
 * and the scroll state. The state it returns is emitted to the collector.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun NewsFeedViewModel.commentVoteUpdate(
    collector: FlowCollector<NewsScreenState>,
    comment: PopularCommentsItemUIModel,
    voteType: PopularCommentsVoteResultType,
    intent: SimpleSyntax<NewsScreenState, NewsSideEffect>,
    scrollState: ScrollState2,
) {
    collector.emit(
        invokeMakeCommentVote(
            commentId = comment.id,
            voteRating = comment.voteRating.run {
                // Copies the comment's existing vote state into a domain VoteRating.
                VoteRating(
                    selfVoteResult = selfVoteResult,
                    rating = voteRating,
                )
            },
            voteResult = when (voteType) {
                PopularCommentsVoteResultType.VOTE_LIKE -> VoteResult.VOTE_UP
                PopularCommentsVoteResultType.VOTE_DISLIKE -> VoteResult.VOTE_DOWN
            },
            intent = intent,
            scrollState = scrollState,
        )
    )
}
