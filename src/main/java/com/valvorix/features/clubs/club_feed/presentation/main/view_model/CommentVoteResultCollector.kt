/*
 * Acts as the receiving end of a screen-state flow: each emitted state is checked for a comment
 * vote error, which opens login or posts ShowReportRetry, and the state is then committed with
 * that error cleared.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentVoteResultCollector(
    private val viewModel: ClubFeedMainViewModel,
    private val context: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
) : FlowCollector<ClubFeedMainScreenState> {
    override suspend fun emit(value: ClubFeedMainScreenState) {
        when {
            // This branch must stay first, because a NotAuthException is also non-null and when
            // takes the first match, so swapping the two would show the retry event instead of
            // login.
            value.popularCommentsVoteError is NotAuthException -> viewModel.navigator.openLogin(true)
            value.popularCommentsVoteError != null -> context.postSideEffect(ClubFeedMainEvent.ShowReportRetry)
        }
        // The reduced state is built from the emitted value, not from the current state.
        context.reduce { value.copy(popularCommentsVoteError = null) }
    }
}
